/*
 * Holds a catalog of Algorithm entries together with a defaultKey flag and a list of masking key
 * strings, and maps each field to a JSON property of the same name through Jackson. Instances are
 * filled by the all-fields constructor, by fluent methods that set a field and return this for
 * chaining, or by Jackson through the annotated setters. The @NotNull getters let Bean Validation
 * reject an instance whose algorithms, defaultKey or maskingKeys is null, and the @Valid element
 * type extends validation into each Algorithm. equals, hashCode and toString all cover the same
 * three fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.lang.Nullable;

public class AlgorithmCatalog {

  private List<@Valid Algorithm> algorithms = new ArrayList<>();

  private Boolean defaultKey;

  private List<String> maskingKeys = new ArrayList<>();

  /**
   * Default constructor
   */
  public AlgorithmCatalog() {
    super();
  }

  /**
   * Constructor with only required parameters
   */
  public AlgorithmCatalog(List<@Valid Algorithm> algorithms, Boolean defaultKey, List<String> maskingKeys) {
    // Stores the caller's lists by reference, not as copies, so later changes the caller makes to
    // them show up here. A null argument replaces the empty default list.
    this.algorithms = algorithms;
    this.defaultKey = defaultKey;
    this.maskingKeys = maskingKeys;
  }

  public AlgorithmCatalog algorithms(List<@Valid Algorithm> algorithms) {
    this.algorithms = algorithms;
    return this;
  }

  /**
   * Creates the list on demand, because the constructor or a setter may have left it null, then
   * appends. Duplicate and null items are appended as given.
   */
  public AlgorithmCatalog addAlgorithmsItem(Algorithm algorithmsItem) {
    if (this.algorithms == null) {
      this.algorithms = new ArrayList<>();
    }

    this.algorithms.add(algorithmsItem);
    return this;
  }

  /**
   * Get algorithms
   * @return algorithms
   */
  @NotNull
  @JsonProperty("algorithms")
  public List<@Valid Algorithm> getAlgorithms() {
    return algorithms;
  }

  @JsonProperty("algorithms")
  public void setAlgorithms(List<@Valid Algorithm> algorithms) {
    this.algorithms = algorithms;
  }

  public AlgorithmCatalog defaultKey(Boolean defaultKey) {
    this.defaultKey = defaultKey;
    return this;
  }

  /**
   * Get defaultKey
   * @return defaultKey
   */
  @NotNull
  @JsonProperty("defaultKey")
  public Boolean getDefaultKey() {
    return defaultKey;
  }

  @JsonProperty("defaultKey")
  public void setDefaultKey(Boolean defaultKey) {
    this.defaultKey = defaultKey;
  }

  public AlgorithmCatalog maskingKeys(List<String> maskingKeys) {
    this.maskingKeys = maskingKeys;
    return this;
  }

  public AlgorithmCatalog addMaskingKeysItem(String maskingKeysItem) {
    if (this.maskingKeys == null) {
      this.maskingKeys = new ArrayList<>();
    }

    this.maskingKeys.add(maskingKeysItem);
    return this;
  }

  /**
   * Get maskingKeys
   * @return maskingKeys
   */
  @NotNull
  @JsonProperty("maskingKeys")
  public List<String> getMaskingKeys() {
    return maskingKeys;
  }

  @JsonProperty("maskingKeys")
  public void setMaskingKeys(List<String> maskingKeys) {
    this.maskingKeys = maskingKeys;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because this compares getClass instead of using instanceof, an instance never equals an
    // instance of a subclass, even when all fields are equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlgorithmCatalog algorithmCatalog = (AlgorithmCatalog) o;
    return Objects.equals(this.algorithms, algorithmCatalog.algorithms) &&
        Objects.equals(this.defaultKey, algorithmCatalog.defaultKey) &&
        Objects.equals(this.maskingKeys, algorithmCatalog.maskingKeys);
  }

  @Override
  public int hashCode() {
    return Objects.hash(algorithms, defaultKey, maskingKeys);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlgorithmCatalog {\n");
    sb.append("    algorithms: ").append(toIndentedString(algorithms)).append("\n");
    sb.append("    defaultKey: ").append(toIndentedString(defaultKey)).append("\n");
    sb.append("    maskingKeys: ").append(toIndentedString(maskingKeys)).append("\n");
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
