/*
 * Holds a single optional scan kind, set with the chaining kind(...) method and exposed to Jackson
 * as the JSON property kind.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;

import org.springframework.lang.Nullable;

/**
 * Options of a scan to start.
 */
public class ScanRequest {

  /**
   * What the scan reads.
   */
  public enum KindEnum {
    STRUCTURE("STRUCTURE"),
    
    PROFILE("PROFILE"),
    
    RELATIONSHIP("RELATIONSHIP"),
    
    FULL("FULL");

    private final String value;

    KindEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @JsonCreator
    public static KindEnum fromValue(String value) {
      // Exact match on the JSON text: "FULL" maps, while "full" or null throws.
      for (KindEnum b : KindEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  @Nullable
  private KindEnum kind = null;

  public ScanRequest() {
  }

  /**
   * Returns this so calls chain, as in new ScanRequest().kind(KindEnum.PROFILE); passing null
   * clears the kind.
   */
  public ScanRequest kind(@Nullable KindEnum kind) {
    this.kind = kind;
    return this;
  }

  @Valid
  @JsonProperty("kind")
  public @Nullable KindEnum getKind() {
    return kind;
  }
}
