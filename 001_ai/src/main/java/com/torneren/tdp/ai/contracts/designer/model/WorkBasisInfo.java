/*
 * A mutable Jackson bean holding two nullable Long revision numbers and a nullable String
 * fingerprint, each mapped to a JSON property of the same name through its annotated getter and
 * setter. Fluent methods set one field and return this so calls chain, and equals, hashCode and
 * toString all cover the three fields.
 */
package com.torneren.tdp.ai.contracts.designer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

import org.springframework.lang.Nullable;

public class WorkBasisInfo {

    /**
     * Boxed Long, so an absent revision stays null and stays distinct from an explicit 0.
     */
    @Nullable
    private Long designerRevision;

    @Nullable
    private String fingerprint;

    @Nullable
    private Long indexerRevision;

    public WorkBasisInfo designerRevision(@Nullable Long designerRevision) {
        this.designerRevision = designerRevision;
        return this;
    }

    /**
     * Gets or Sets designerRevision
     * @return designerRevision
     */
    @JsonProperty("designerRevision")
    @Nullable public Long getDesignerRevision() {
        return designerRevision;
    }

    @JsonProperty("designerRevision")
    public void setDesignerRevision(@Nullable Long designerRevision) {
        this.designerRevision = designerRevision;
    }

    /**
     * Stores the string as given; no format, length or empty-string check happens here.
     */
    public WorkBasisInfo fingerprint(@Nullable String fingerprint) {
        this.fingerprint = fingerprint;
        return this;
    }

    /**
     * Gets or Sets fingerprint
     * @return fingerprint
     */
    @JsonProperty("fingerprint")
    @Nullable public String getFingerprint() {
        return fingerprint;
    }

    @JsonProperty("fingerprint")
    public void setFingerprint(@Nullable String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public WorkBasisInfo indexerRevision(@Nullable Long indexerRevision) {
        this.indexerRevision = indexerRevision;
        return this;
    }

    /**
     * Gets or Sets indexerRevision
     * @return indexerRevision
     */
    @JsonProperty("indexerRevision")
    @Nullable public Long getIndexerRevision() {
        return indexerRevision;
    }

    @JsonProperty("indexerRevision")
    public void setIndexerRevision(@Nullable Long indexerRevision) {
        this.indexerRevision = indexerRevision;
    }

    @Override
    public boolean equals(Object o) {
        // Uses getClass() rather than instanceof, so a subclass instance never equals a plain
        // WorkBasisInfo.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WorkBasisInfo workBasisInfo = (WorkBasisInfo) o;
        // All three fields must match, with null matching only null. The fingerprint comparison is
        // case-sensitive.
        return Objects.equals(this.designerRevision, workBasisInfo.designerRevision) &&
                Objects.equals(this.fingerprint, workBasisInfo.fingerprint) &&
                Objects.equals(this.indexerRevision, workBasisInfo.indexerRevision);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so changing a field while the object sits in a
        // hash-based collection loses track of it.
        return Objects.hash(designerRevision, fingerprint, indexerRevision);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WorkBasisInfo {\n");
        sb.append("    designerRevision: ").append(toIndentedString(designerRevision)).append("\n");
        sb.append("    fingerprint: ").append(toIndentedString(fingerprint)).append("\n");
        sb.append("    indexerRevision: ").append(toIndentedString(indexerRevision)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(@Nullable Object o) {
        // Keeps nested multi-line values indented under their label; a null field prints as
        // "null".
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
