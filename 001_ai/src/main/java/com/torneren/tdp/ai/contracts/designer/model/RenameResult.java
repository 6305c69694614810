/*
 * Describes the outcome of a rename as four JSON properties: an added and a removed SourceChange,
 * a MovedDecisions value, and a list of ChangeReason entries for conditions to edit. Jackson binds
 * each property through its annotated getter and setter. Bean Validation requires all four to be
 * non-null and uses @Valid to cascade into the three objects and into each list element. Instances
 * are filled by the four-argument constructor or by chained fluent calls that return the same
 * object.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class RenameResult {
  private SourceChange added;
  /**
   * The only field with a default. The three object fields start null, so a default-constructed
   * result fails validation until all of them are set.
   */
  private List<@Valid ChangeReason> conditionsToEdit = new ArrayList<>();
  private MovedDecisions moved;
  private SourceChange removed;

  public RenameResult() {
  }

  public RenameResult(SourceChange added, List<@Valid ChangeReason> conditionsToEdit, MovedDecisions moved, SourceChange removed) {
    this.added = added;
    this.conditionsToEdit = conditionsToEdit;
    this.moved = moved;
    this.removed = removed;
  }

  public RenameResult added(SourceChange added) {
    this.added = added;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("added")
  public SourceChange getAdded() {
    return added;
  }

  @JsonProperty("added")
  public void setAdded(SourceChange added) {
    this.added = added;
  }

  public RenameResult conditionsToEdit(List<@Valid ChangeReason> conditionsToEdit) {
    this.conditionsToEdit = conditionsToEdit;
    return this;
  }

  /**
   * Recreates the list if it was set to null, then appends the item. The getter hands out this
   * same field, so a list obtained earlier from getConditionsToEdit sees the new item unless the
   * list was recreated here.
   */
  public RenameResult addConditionsToEditItem(ChangeReason conditionsToEditItem) {
    if (this.conditionsToEdit == null) {
      this.conditionsToEdit = new ArrayList<>();
    }
    this.conditionsToEdit.add(conditionsToEditItem);
    return this;
  }

  @NotNull 
  @JsonProperty("conditionsToEdit")
  public List<@Valid ChangeReason> getConditionsToEdit() {
    return conditionsToEdit;
  }

  @JsonProperty("conditionsToEdit")
  public void setConditionsToEdit(List<@Valid ChangeReason> conditionsToEdit) {
    this.conditionsToEdit = conditionsToEdit;
  }

  public RenameResult moved(MovedDecisions moved) {
    this.moved = moved;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("moved")
  public MovedDecisions getMoved() {
    return moved;
  }

  @JsonProperty("moved")
  public void setMoved(MovedDecisions moved) {
    this.moved = moved;
  }

  public RenameResult removed(SourceChange removed) {
    this.removed = removed;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("removed")
  public SourceChange getRemoved() {
    return removed;
  }

  @JsonProperty("removed")
  public void setRemoved(SourceChange removed) {
    this.removed = removed;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RenameResult renameResult = (RenameResult) o;
    // Compares field by field with Objects.equals, so two results with null in the same fields are
    // equal, and the order of conditionsToEdit matters.
    return Objects.equals(this.added, renameResult.added) &&
        Objects.equals(this.conditionsToEdit, renameResult.conditionsToEdit) &&
        Objects.equals(this.moved, renameResult.moved) &&
        Objects.equals(this.removed, renameResult.removed);
  }

  @Override
  public int hashCode() {
    return Objects.hash(added, conditionsToEdit, moved, removed);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RenameResult {\n");
    // toIndentedString shifts any multi-line text from the nested objects four spaces right, so it
    // nests under its label.
    sb.append("    added: ").append(toIndentedString(added)).append("\n");
    sb.append("    conditionsToEdit: ").append(toIndentedString(conditionsToEdit)).append("\n");
    sb.append("    moved: ").append(toIndentedString(moved)).append("\n");
    sb.append("    removed: ").append(toIndentedString(removed)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
