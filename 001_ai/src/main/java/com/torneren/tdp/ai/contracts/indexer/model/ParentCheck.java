/*
 * Describes one parent check result: a required ParentUniqueness value plus two optional UUID key
 * ids and three optional Long counts, duplicateKeys, emptyKeys and testedRows. Only uniqueness is
 * in the constructor and carries @NotNull. The other five start null and may stay null, and the
 * counts have no range constraint, so validation accepts negative numbers for them. Jackson maps
 * each field through its accessor pair by the @JsonProperty name.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class ParentCheck {

    @Nullable
    private UUID declaredKeyId = null;
    @Nullable
    private Long duplicateKeys = null;
    @Nullable
    private Long emptyKeys = null;
    @Nullable
    private UUID inferredKeyId = null;
    @Nullable
    private Long testedRows = null;
    /**
     * The only required field; the no-argument constructor leaves it null until Jackson or a
     * setter fills it.
     */
    private ParentUniqueness uniqueness;

    public ParentCheck() {
    }

    /**
     * Sets only uniqueness. Chain the other methods to add the optional values, for example new
     * ParentCheck(u).testedRows(100L).duplicateKeys(0L).
     */
    public ParentCheck(ParentUniqueness uniqueness) {
        this.uniqueness = uniqueness;
    }

    public ParentCheck declaredKeyId(@Nullable UUID declaredKeyId) {
        this.declaredKeyId = declaredKeyId;
        return this;
    }

    
    /**
     * Get declaredKeyId
     * 
     * @return declaredKeyId
     */
    @Valid 
    @JsonProperty("declaredKeyId")
    public @Nullable UUID getDeclaredKeyId() {
        return declaredKeyId;
    }

    @JsonProperty("declaredKeyId")
    public void setDeclaredKeyId(@Nullable UUID declaredKeyId) {
        this.declaredKeyId = declaredKeyId;
    }

    /**
     * Accepts null to clear the count, and equals then matches it only against another null.
     */
    public ParentCheck duplicateKeys(@Nullable Long duplicateKeys) {
        this.duplicateKeys = duplicateKeys;
        return this;
    }

    
    /**
     * Get duplicateKeys
     * 
     * @return duplicateKeys
     */
    
    @JsonProperty("duplicateKeys")
    public @Nullable Long getDuplicateKeys() {
        return duplicateKeys;
    }

    @JsonProperty("duplicateKeys")
    public void setDuplicateKeys(@Nullable Long duplicateKeys) {
        this.duplicateKeys = duplicateKeys;
    }

    public ParentCheck emptyKeys(@Nullable Long emptyKeys) {
        this.emptyKeys = emptyKeys;
        return this;
    }

    
    /**
     * Get emptyKeys
     * 
     * @return emptyKeys
     */
    
    @JsonProperty("emptyKeys")
    public @Nullable Long getEmptyKeys() {
        return emptyKeys;
    }

    @JsonProperty("emptyKeys")
    public void setEmptyKeys(@Nullable Long emptyKeys) {
        this.emptyKeys = emptyKeys;
    }

    public ParentCheck inferredKeyId(@Nullable UUID inferredKeyId) {
        this.inferredKeyId = inferredKeyId;
        return this;
    }

    
    /**
     * Get inferredKeyId
     * 
     * @return inferredKeyId
     */
    @Valid 
    @JsonProperty("inferredKeyId")
    public @Nullable UUID getInferredKeyId() {
        return inferredKeyId;
    }

    @JsonProperty("inferredKeyId")
    public void setInferredKeyId(@Nullable UUID inferredKeyId) {
        this.inferredKeyId = inferredKeyId;
    }

    public ParentCheck testedRows(@Nullable Long testedRows) {
        this.testedRows = testedRows;
        return this;
    }

    
    /**
     * Get testedRows
     * 
     * @return testedRows
     */
    
    @JsonProperty("testedRows")
    public @Nullable Long getTestedRows() {
        return testedRows;
    }

    @JsonProperty("testedRows")
    public void setTestedRows(@Nullable Long testedRows) {
        this.testedRows = testedRows;
    }

    public ParentCheck uniqueness(ParentUniqueness uniqueness) {
        this.uniqueness = uniqueness;
        return this;
    }

    
    /**
     * Get uniqueness
     * 
     * @return uniqueness
     */
      @NotNull
    @Valid 
    @JsonProperty("uniqueness")
    public ParentUniqueness getUniqueness() {
        return uniqueness;
    }

    @JsonProperty("uniqueness")
    public void setUniqueness(ParentUniqueness uniqueness) {
        this.uniqueness = uniqueness;
    }

    /**
     * Matches only an object of exactly this class with all six fields equal by Objects.equals.
     * The UUIDs compare by value and the Long counts by numeric value, so 5L equals any other Long
     * holding 5.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParentCheck parentCheck = (ParentCheck) o;
        return Objects.equals(this.declaredKeyId, parentCheck.declaredKeyId) &&
            Objects.equals(this.duplicateKeys, parentCheck.duplicateKeys) &&
            Objects.equals(this.emptyKeys, parentCheck.emptyKeys) &&
            Objects.equals(this.inferredKeyId, parentCheck.inferredKeyId) &&
            Objects.equals(this.testedRows, parentCheck.testedRows) &&
            Objects.equals(this.uniqueness, parentCheck.uniqueness);
    }

    /**
     * Uses the same six fields as equals, so equal checks hash alike even when some optional
     * fields are null.
     */
    @Override
    public int hashCode() {
        return Objects.hash(declaredKeyId, duplicateKeys, emptyKeys, inferredKeyId, testedRows, uniqueness);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ParentCheck {\n");
        sb.append("    declaredKeyId: ").append(toIndentedString(declaredKeyId)).append("\n");
        sb.append("    duplicateKeys: ").append(toIndentedString(duplicateKeys)).append("\n");
        sb.append("    emptyKeys: ").append(toIndentedString(emptyKeys)).append("\n");
        sb.append("    inferredKeyId: ").append(toIndentedString(inferredKeyId)).append("\n");
        sb.append("    testedRows: ").append(toIndentedString(testedRows)).append("\n");
        sb.append("    uniqueness: ").append(toIndentedString(uniqueness)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(@Nullable java.lang.Object o) {
        // Prints each null optional field as the text null, so every label appears whether set or
        // not. If uniqueness prints across several lines, each inner line is indented four more
        // spaces.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

}
