/*
 * Holds one data source's settings and status as a mutable bean that Jackson reads and writes
 * through the @JsonProperty getters and setters, while Bean Validation checks the @NotNull and
 * @Valid rules placed on those getters. Objects are built either with the no-arg constructor plus
 * setters, as Jackson does, or with the required-field constructor followed by the fluent methods,
 * each of which sets one field and returns this so calls can chain. equals, hashCode and toString
 * all cover the same twenty fields, and the nested EngineEnum maps the engine to and from its
 * lowercase JSON string.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class SourceDetail {

  @Nullable
  private String checkSchedule = null;

  @Nullable
  private DatabaseIdentity databaseIdentity = null;

  private EngineEnum engine;

  private String environment;

  private UUID id;

  @Nullable
  private SchemaCheck latestSchemaCheck = null;

  private Map<String, Long> liveObjects = new HashMap<>();

  @Nullable
  private String logicalKey = null;

  private String name;

  @Nullable
  private UUID publishedRunId = null;

  private ScanConcurrency scanConcurrency;

  private Boolean scanOnDifference;

  private Boolean schemaChanged;

  private Scope scope;

  @Nullable
  private String secretRef = null;

  private Boolean storeValues;

  private Boolean storedPassword;

  private Boolean testDatabase;

  private String url;

  private String user;

  /**
   * Used by Jackson for deserialization; leaves every field but liveObjects null.
   */
  public SourceDetail() {
  }

  public SourceDetail(
      EngineEnum engine,
      String environment,
      UUID id,
      Map<String, Long> liveObjects,
      String name,
      ScanConcurrency scanConcurrency,
      Boolean scanOnDifference,
      Boolean schemaChanged,
      Scope scope,
      Boolean storeValues,
      Boolean storedPassword,
      Boolean testDatabase,
      String url,
      String user
  ) {
    this.engine = engine;
    this.environment = environment;
    this.id = id;
    // Stores the caller's map itself, replacing the empty default; a null argument leaves
    // liveObjects null, and changes the caller later makes to that map show up in this object.
    this.liveObjects = liveObjects;
    this.name = name;
    this.scanConcurrency = scanConcurrency;
    this.scanOnDifference = scanOnDifference;
    this.schemaChanged = schemaChanged;
    this.scope = scope;
    this.storeValues = storeValues;
    this.storedPassword = storedPassword;
    this.testDatabase = testDatabase;
    this.url = url;
    this.user = user;
  }

  public SourceDetail checkSchedule(@Nullable String checkSchedule) {
    this.checkSchedule = checkSchedule;
    return this;
  }

  @JsonProperty("checkSchedule")
  public @Nullable String getCheckSchedule() {
    return checkSchedule;
  }

  @JsonProperty("checkSchedule")
  public void setCheckSchedule(@Nullable String checkSchedule) {
    this.checkSchedule = checkSchedule;
  }

  public SourceDetail databaseIdentity(@Nullable DatabaseIdentity databaseIdentity) {
    this.databaseIdentity = databaseIdentity;
    return this;
  }

  @Valid 
  @JsonProperty("databaseIdentity")
  public @Nullable DatabaseIdentity getDatabaseIdentity() {
    return databaseIdentity;
  }

  @JsonProperty("databaseIdentity")
  public void setDatabaseIdentity(@Nullable DatabaseIdentity databaseIdentity) {
    this.databaseIdentity = databaseIdentity;
  }

  public SourceDetail engine(EngineEnum engine) {
    this.engine = engine;
    return this;
  }

  /**
   * Jackson turns the JSON string into the enum through EngineEnum.fromValue, so an unknown engine
   * name fails deserialization with the exception thrown there.
   */
  @NotNull 
  @JsonProperty("engine")
  public EngineEnum getEngine() {
    return engine;
  }

  @JsonProperty("engine")
  public void setEngine(EngineEnum engine) {
    this.engine = engine;
  }

  public SourceDetail environment(String environment) {
    this.environment = environment;
    return this;
  }

  @NotNull 
  @JsonProperty("environment")
  public String getEnvironment() {
    return environment;
  }

  @JsonProperty("environment")
  public void setEnvironment(String environment) {
    this.environment = environment;
  }

  public SourceDetail id(UUID id) {
    this.id = id;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  @JsonProperty("id")
  public void setId(UUID id) {
    this.id = id;
  }

  public SourceDetail latestSchemaCheck(@Nullable SchemaCheck latestSchemaCheck) {
    this.latestSchemaCheck = latestSchemaCheck;
    return this;
  }

  @Valid 
  @JsonProperty("latestSchemaCheck")
  public @Nullable SchemaCheck getLatestSchemaCheck() {
    return latestSchemaCheck;
  }

  @JsonProperty("latestSchemaCheck")
  public void setLatestSchemaCheck(@Nullable SchemaCheck latestSchemaCheck) {
    this.latestSchemaCheck = latestSchemaCheck;
  }

  public SourceDetail liveObjects(Map<String, Long> liveObjects) {
    this.liveObjects = liveObjects;
    return this;
  }

  /**
   * Adds or overwrites one entry as Map.put does: putting "tables" twice keeps only the second
   * count.
   */
  public SourceDetail putLiveObjectsItem(String key, Long liveObjectsItem) {
    // Needed because liveObjects(null) or setLiveObjects(null) can clear the map; for example,
    // after setLiveObjects(null), putLiveObjectsItem("tables", 12L) leaves a new map holding only
    // tables=12.
    if (this.liveObjects == null) {
      this.liveObjects = new HashMap<>();
    }
    this.liveObjects.put(key, liveObjectsItem);
    return this;
  }

  /**
   * Returns the held map, not a copy, so putting into the returned map changes this object.
   */
  @NotNull 
  @JsonProperty("liveObjects")
  public Map<String, Long> getLiveObjects() {
    return liveObjects;
  }

  @JsonProperty("liveObjects")
  public void setLiveObjects(Map<String, Long> liveObjects) {
    this.liveObjects = liveObjects;
  }

  public SourceDetail logicalKey(@Nullable String logicalKey) {
    this.logicalKey = logicalKey;
    return this;
  }

  @JsonProperty("logicalKey")
  public @Nullable String getLogicalKey() {
    return logicalKey;
  }

  @JsonProperty("logicalKey")
  public void setLogicalKey(@Nullable String logicalKey) {
    this.logicalKey = logicalKey;
  }

  public SourceDetail name(String name) {
    this.name = name;
    return this;
  }

  @NotNull 
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @JsonProperty("name")
  public void setName(String name) {
    this.name = name;
  }

  public SourceDetail publishedRunId(@Nullable UUID publishedRunId) {
    this.publishedRunId = publishedRunId;
    return this;
  }

  @Valid 
  @JsonProperty("publishedRunId")
  public @Nullable UUID getPublishedRunId() {
    return publishedRunId;
  }

  @JsonProperty("publishedRunId")
  public void setPublishedRunId(@Nullable UUID publishedRunId) {
    this.publishedRunId = publishedRunId;
  }

  public SourceDetail scanConcurrency(ScanConcurrency scanConcurrency) {
    this.scanConcurrency = scanConcurrency;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("scanConcurrency")
  public ScanConcurrency getScanConcurrency() {
    return scanConcurrency;
  }

  @JsonProperty("scanConcurrency")
  public void setScanConcurrency(ScanConcurrency scanConcurrency) {
    this.scanConcurrency = scanConcurrency;
  }

  public SourceDetail scanOnDifference(Boolean scanOnDifference) {
    this.scanOnDifference = scanOnDifference;
    return this;
  }

  @NotNull 
  @JsonProperty("scanOnDifference")
  public Boolean getScanOnDifference() {
    return scanOnDifference;
  }

  @JsonProperty("scanOnDifference")
  public void setScanOnDifference(Boolean scanOnDifference) {
    this.scanOnDifference = scanOnDifference;
  }

  public SourceDetail schemaChanged(Boolean schemaChanged) {
    this.schemaChanged = schemaChanged;
    return this;
  }

  @NotNull 
  @JsonProperty("schemaChanged")
  public Boolean getSchemaChanged() {
    return schemaChanged;
  }

  @JsonProperty("schemaChanged")
  public void setSchemaChanged(Boolean schemaChanged) {
    this.schemaChanged = schemaChanged;
  }

  public SourceDetail scope(Scope scope) {
    this.scope = scope;
    return this;
  }

  @NotNull @Valid 
  @JsonProperty("scope")
  public Scope getScope() {
    return scope;
  }

  @JsonProperty("scope")
  public void setScope(Scope scope) {
    this.scope = scope;
  }

  public SourceDetail secretRef(@Nullable String secretRef) {
    this.secretRef = secretRef;
    return this;
  }

  @JsonProperty("secretRef")
  public @Nullable String getSecretRef() {
    return secretRef;
  }

  @JsonProperty("secretRef")
  public void setSecretRef(@Nullable String secretRef) {
    this.secretRef = secretRef;
  }

  public SourceDetail storeValues(Boolean storeValues) {
    this.storeValues = storeValues;
    return this;
  }

  @NotNull 
  @JsonProperty("storeValues")
  public Boolean getStoreValues() {
    return storeValues;
  }

  @JsonProperty("storeValues")
  public void setStoreValues(Boolean storeValues) {
    this.storeValues = storeValues;
  }

  public SourceDetail storedPassword(Boolean storedPassword) {
    this.storedPassword = storedPassword;
    return this;
  }

  @NotNull 
  @JsonProperty("storedPassword")
  public Boolean getStoredPassword() {
    return storedPassword;
  }

  @JsonProperty("storedPassword")
  public void setStoredPassword(Boolean storedPassword) {
    this.storedPassword = storedPassword;
  }

  public SourceDetail testDatabase(Boolean testDatabase) {
    this.testDatabase = testDatabase;
    return this;
  }

  @NotNull 
  @JsonProperty("testDatabase")
  public Boolean getTestDatabase() {
    return testDatabase;
  }

  @JsonProperty("testDatabase")
  public void setTestDatabase(Boolean testDatabase) {
    this.testDatabase = testDatabase;
  }

  public SourceDetail url(String url) {
    this.url = url;
    return this;
  }

  @NotNull 
  @JsonProperty("url")
  public String getUrl() {
    return url;
  }

  @JsonProperty("url")
  public void setUrl(String url) {
    this.url = url;
  }

  public SourceDetail user(String user) {
    this.user = user;
    return this;
  }

  @NotNull 
  @JsonProperty("user")
  public String getUser() {
    return user;
  }

  @JsonProperty("user")
  public void setUser(String user) {
    this.user = user;
  }

  /**
   * Two objects are equal only when they have the same runtime class and all twenty fields match
   * by Objects.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares getClass rather than using instanceof, so an instance of a subclass never equals a
    // plain SourceDetail even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SourceDetail sourceDetail = (SourceDetail) o;
    // Maps and nested models compare by their own equals, so liveObjects {a=1} and a separate map
    // instance holding {a=1} still count as equal.
    return Objects.equals(this.checkSchedule, sourceDetail.checkSchedule) &&
        Objects.equals(this.databaseIdentity, sourceDetail.databaseIdentity) &&
        Objects.equals(this.engine, sourceDetail.engine) &&
        Objects.equals(this.environment, sourceDetail.environment) &&
        Objects.equals(this.id, sourceDetail.id) &&
        Objects.equals(this.latestSchemaCheck, sourceDetail.latestSchemaCheck) &&
        Objects.equals(this.liveObjects, sourceDetail.liveObjects) &&
        Objects.equals(this.logicalKey, sourceDetail.logicalKey) &&
        Objects.equals(this.name, sourceDetail.name) &&
        Objects.equals(this.publishedRunId, sourceDetail.publishedRunId) &&
        Objects.equals(this.scanConcurrency, sourceDetail.scanConcurrency) &&
        Objects.equals(this.scanOnDifference, sourceDetail.scanOnDifference) &&
        Objects.equals(this.schemaChanged, sourceDetail.schemaChanged) &&
        Objects.equals(this.scope, sourceDetail.scope) &&
        Objects.equals(this.secretRef, sourceDetail.secretRef) &&
        Objects.equals(this.storeValues, sourceDetail.storeValues) &&
        Objects.equals(this.storedPassword, sourceDetail.storedPassword) &&
        Objects.equals(this.testDatabase, sourceDetail.testDatabase) &&
        Objects.equals(this.url, sourceDetail.url) &&
        Objects.equals(this.user, sourceDetail.user);
  }

  /**
   * Hashes the same fields equals compares, so equal objects get equal hash codes; changing any
   * field after using the object as a HashMap key or HashSet element changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(checkSchedule, databaseIdentity, engine, environment, id, latestSchemaCheck, liveObjects, logicalKey, name, publishedRunId, scanConcurrency, scanOnDifference, schemaChanged, scope, secretRef, storeValues, storedPassword, testDatabase, url, user);
  }

  /**
   * Prints every field on its own line in declaration order, with absent values written as "null";
   * nested objects go through toIndentedString so their own multi-line output stays aligned under
   * the field name.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SourceDetail {\n");
    sb.append("    checkSchedule: ").append(toIndentedString(checkSchedule)).append("\n");
    sb.append("    databaseIdentity: ").append(toIndentedString(databaseIdentity)).append("\n");
    sb.append("    engine: ").append(toIndentedString(engine)).append("\n");
    sb.append("    environment: ").append(toIndentedString(environment)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    latestSchemaCheck: ").append(toIndentedString(latestSchemaCheck)).append("\n");
    sb.append("    liveObjects: ").append(toIndentedString(liveObjects)).append("\n");
    sb.append("    logicalKey: ").append(toIndentedString(logicalKey)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    publishedRunId: ").append(toIndentedString(publishedRunId)).append("\n");
    sb.append("    scanConcurrency: ").append(toIndentedString(scanConcurrency)).append("\n");
    sb.append("    scanOnDifference: ").append(toIndentedString(scanOnDifference)).append("\n");
    sb.append("    schemaChanged: ").append(toIndentedString(schemaChanged)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("    secretRef: ").append(toIndentedString(secretRef)).append("\n");
    sb.append("    storeValues: ").append(toIndentedString(storeValues)).append("\n");
    sb.append("    storedPassword: ").append(toIndentedString(storedPassword)).append("\n");
    sb.append("    testDatabase: ").append(toIndentedString(testDatabase)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Example: a nested value printing "class Scope {\n    x: 1\n}" comes back with four more
    // spaces after each newline, so its inner lines sit one level deeper than the "    scope: "
    // label.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }


  /**
   * Each constant carries the exact lowercase string used in JSON; the constant name itself never
   * appears in serialized output.
   */
  public enum EngineEnum {
    POSTGRESQL("postgresql"),
    
    ORACLE("oracle"),
    
    MARIADB("mariadb"),
    
    MYSQL("mysql"),
    
    SQLSERVER("sqlserver");

    private final String value;

    EngineEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string rather than the constant name, so concatenation and toIndentedString
     * show "mysql", not MYSQL.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static EngineEnum fromValue(String value) {
      // Linear scan over the five constants; a null argument matches none, because
      // String.equals(null) is false, and ends in the exception with 'null' in the message.
      for (EngineEnum b : EngineEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

}
