/*
 * Carries one search hit in the indexer contract as a mutable bean that Jackson maps through the
 * @JsonProperty getters and setters, with each JSON key equal to the field name. Six fields
 * (commentMatched, commentTruncated, kind, nameMatched, schema and version) carry @NotNull on
 * their getters, and the six-argument constructor fills exactly these. The other nineteen fields
 * start as null and stay optional. Every field also has a fluent method that assigns it and
 * returns this, so a hit can be built in one chained expression. equals, hashCode and toString
 * each walk the same 25 fields, so a new field has to be added to all three to keep them in step.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.lang.Nullable;

public class SearchHit {

  @Nullable
  private String column = null;

  @Nullable
  private UUID columnId = null;

  /**
   * Stays null until it is set or until addColumnsItem first runs. equals and hashCode treat a
   * null list and an empty list as different values.
   */
  @Nullable
  private List<String> columns = null;

  @Nullable
  private String comment = null;

  private Boolean commentMatched;

  private Boolean commentTruncated;

  @Nullable
  private String expression = null;

  @Nullable
  private String keyType = null;

  private SearchKind kind;

  private Boolean nameMatched;

  @Nullable
  private String nativeType = null;

  @Nullable
  private Nullability nullable = null;

  @Nullable
  private UUID objectId = null;

  @Nullable
  private String objectName = null;

  @Nullable
  private Integer ordinalPosition = null;

  @Nullable
  private String origin = null;

  @Nullable
  private String referencedSchema = null;

  @Nullable
  private String referencedTable = null;

  private String schema;

  @Nullable
  private String table = null;

  @Nullable
  private UUID tableId = null;

  @Nullable
  private ObjectKind tableKind = null;

  /**
   * Семейство типа колонки.
   */
  public enum TypeFamilyEnum {
    /**
     * Each constant is paired with a string equal to its own name, and that string, not the
     * ordinal, is what goes to and comes from JSON.
     */
    STRING("STRING"),
    
    INTEGER("INTEGER"),
    
    DECIMAL("DECIMAL"),
    
    FLOAT("FLOAT"),
    
    DATE("DATE"),
    
    TIME("TIME"),
    
    TIMESTAMP("TIMESTAMP"),
    
    TIMESTAMP_TZ("TIMESTAMP_TZ"),
    
    BOOLEAN("BOOLEAN"),
    
    CLOB("CLOB"),
    
    BLOB("BLOB"),
    
    JSON("JSON"),
    
    XML("XML"),
    
    UUID("UUID"),
    
    BINARY("BINARY"),
    
    INTERVAL("INTERVAL"),
    
    SPATIAL("SPATIAL"),
    
    ARRAY("ARRAY"),
    
    ENUM("ENUM"),
    
    OTHER("OTHER");

    private final String value;

    TypeFamilyEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the same text as getValue, so logged output and JSON show identical strings.
      return String.valueOf(value);
    }

    /**
     * Scans the constants for an exact, case-sensitive match. 'TIMESTAMP_TZ' yields TIMESTAMP_TZ,
     * while 'timestamp_tz', an unknown name or null falls through the loop and returns null rather
     * than throwing, which leaves typeFamily null after parsing.
     */
    @JsonCreator
    public static TypeFamilyEnum fromValue(String value) {
      for (TypeFamilyEnum b : TypeFamilyEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Holds one constant of the nested enum or null. Jackson fills it through fromValue, so
   * unrecognised JSON text lands here as null.
   */
  @Nullable
  private TypeFamilyEnum typeFamily = null;

  @Nullable
  private Boolean unique = null;

  private Long version;

  /**
   * Leaves every field null, the six required ones included. Jackson builds hits through this
   * constructor and then the setters, so validation flags any required key that is absent from the
   * JSON.
   */
  public SearchHit() {
  }

  /**
   * Takes the six required fields in alphabetical order of their names. The Boolean parameters are
   * wrappers, so null can still be passed and is caught only by validation.
   */
  public SearchHit(Boolean commentMatched, Boolean commentTruncated, SearchKind kind, Boolean nameMatched, String schema, Long version) {
    this.commentMatched = commentMatched;
    this.commentTruncated = commentTruncated;
    this.kind = kind;
    this.nameMatched = nameMatched;
    this.schema = schema;
    this.version = version;
  }

  /**
   * Fluent pattern used for every field: assign, then return this. For example, new
   * SearchHit().schema('public').table('orders').column('id') sets three fields on one instance.
   */
  public SearchHit column(@Nullable String column) {
    this.column = column;
    return this;
  }

  /**
   * Простое имя столбца.
   * @return column
  */
  
  @JsonProperty("column")
  public @Nullable String getColumn() {
    return column;
  }

  @JsonProperty("column")
  public void setColumn(@Nullable String column) {
    this.column = column;
  }

  /**
   * columnId, objectId and tableId are typed as UUID, so Jackson rejects a JSON value that is not
   * a well-formed UUID string when parsing instead of storing it.
   */
  public SearchHit columnId(@Nullable UUID columnId) {
    this.columnId = columnId;
    return this;
  }

  /**
   * UUID столбца.
   * @return columnId
  */
  @Valid 
  @JsonProperty("columnId")
  public @Nullable UUID getColumnId() {
    return columnId;
  }

  @JsonProperty("columnId")
  public void setColumnId(@Nullable UUID columnId) {
    this.columnId = columnId;
  }

  /**
   * Stores the caller's list reference as it is, so later changes to that list show in this hit,
   * and addColumnsItem appends to the caller's list.
   */
  public SearchHit columns(@Nullable List<String> columns) {
    this.columns = columns;
    return this;
  }

  /**
   * Creates an ArrayList on first use when columns is null, then appends. If columns holds a list
   * that rejects additions, such as one from List.of, add throws UnsupportedOperationException.
   */
  public SearchHit addColumnsItem(String columnsItem) {
    if (this.columns == null) {
      this.columns = new ArrayList<>();
    }
    this.columns.add(columnsItem);
    return this;
  }

  /**
   * Простые имена столбцов.
   * @return columns
  */
  
  @JsonProperty("columns")
  public @Nullable List<String> getColumns() {
    return columns;
  }

  @JsonProperty("columns")
  public void setColumns(@Nullable List<String> columns) {
    this.columns = columns;
  }

  public SearchHit comment(@Nullable String comment) {
    this.comment = comment;
    return this;
  }

  /**
   * Комментарий объекта.
   * @return comment
  */
  @Size(max = 4000) 
  @JsonProperty("comment")
  public @Nullable String getComment() {
    return comment;
  }

  /**
   * No length check happens on assignment. The 4000-character limit on getComment applies only
   * when the bean is validated, and nothing here derives commentTruncated from the comment's
   * length.
   */
  @JsonProperty("comment")
  public void setComment(@Nullable String comment) {
    this.comment = comment;
  }

  public SearchHit commentMatched(Boolean commentMatched) {
    this.commentMatched = commentMatched;
    return this;
  }

  /**
   * Совпал ли запрос с комментарием.
   * @return commentMatched
  */
  @NotNull 
  @JsonProperty("commentMatched")
  public Boolean getCommentMatched() {
    return commentMatched;
  }

  @JsonProperty("commentMatched")
  public void setCommentMatched(Boolean commentMatched) {
    this.commentMatched = commentMatched;
  }

  public SearchHit commentTruncated(Boolean commentTruncated) {
    this.commentTruncated = commentTruncated;
    return this;
  }

  /**
   * `true`, если `comment` был усечён.
   * @return commentTruncated
  */
  @NotNull 
  @JsonProperty("commentTruncated")
  public Boolean getCommentTruncated() {
    return commentTruncated;
  }

  @JsonProperty("commentTruncated")
  public void setCommentTruncated(Boolean commentTruncated) {
    this.commentTruncated = commentTruncated;
  }

  public SearchHit expression(@Nullable String expression) {
    this.expression = expression;
    return this;
  }

  /**
   * Выражение.
   * @return expression
  */
  @Size(max = 300) 
  @JsonProperty("expression")
  public @Nullable String getExpression() {
    return expression;
  }

  /**
   * As with comment, the 300-character limit on getExpression is checked only by validation, not
   * on assignment.
   */
  @JsonProperty("expression")
  public void setExpression(@Nullable String expression) {
    this.expression = expression;
  }

  public SearchHit keyType(@Nullable String keyType) {
    this.keyType = keyType;
    return this;
  }

  /**
   * Тип ключа.
   * @return keyType
  */
  
  @JsonProperty("keyType")
  public @Nullable String getKeyType() {
    return keyType;
  }

  @JsonProperty("keyType")
  public void setKeyType(@Nullable String keyType) {
    this.keyType = keyType;
  }

  public SearchHit kind(SearchKind kind) {
    this.kind = kind;
    return this;
  }

  /**
   * Дискриминатор, определяющий тип попадания.
   * @return kind
  */
  @NotNull @Valid 
  @JsonProperty("kind")
  public SearchKind getKind() {
    return kind;
  }

  @JsonProperty("kind")
  public void setKind(SearchKind kind) {
    this.kind = kind;
  }

  public SearchHit nameMatched(Boolean nameMatched) {
    this.nameMatched = nameMatched;
    return this;
  }

  /**
   * Совпал ли запрос с именем.
   * @return nameMatched
  */
  @NotNull 
  @JsonProperty("nameMatched")
  public Boolean getNameMatched() {
    return nameMatched;
  }

  @JsonProperty("nameMatched")
  public void setNameMatched(Boolean nameMatched) {
    this.nameMatched = nameMatched;
  }

  public SearchHit nativeType(@Nullable String nativeType) {
    this.nativeType = nativeType;
    return this;
  }

  /**
   * Нативное объявление типа.
   * @return nativeType
  */
  
  @JsonProperty("nativeType")
  public @Nullable String getNativeType() {
    return nativeType;
  }

  @JsonProperty("nativeType")
  public void setNativeType(@Nullable String nativeType) {
    this.nativeType = nativeType;
  }

  public SearchHit nullable(@Nullable Nullability nullable) {
    this.nullable = nullable;
    return this;
  }

  @Valid 
  @JsonProperty("nullable")
  public @Nullable Nullability getNullable() {
    return nullable;
  }

  @JsonProperty("nullable")
  public void setNullable(@Nullable Nullability nullable) {
    this.nullable = nullable;
  }

  public SearchHit objectId(@Nullable UUID objectId) {
    this.objectId = objectId;
    return this;
  }

  /**
   * UUID объекта.
   * @return objectId
  */
  @Valid 
  @JsonProperty("objectId")
  public @Nullable UUID getObjectId() {
    return objectId;
  }

  @JsonProperty("objectId")
  public void setObjectId(@Nullable UUID objectId) {
    this.objectId = objectId;
  }

  public SearchHit objectName(@Nullable String objectName) {
    this.objectName = objectName;
    return this;
  }

  /**
   * Простое имя объекта.
   * @return objectName
  */
  
  @JsonProperty("objectName")
  public @Nullable String getObjectName() {
    return objectName;
  }

  @JsonProperty("objectName")
  public void setObjectName(@Nullable String objectName) {
    this.objectName = objectName;
  }

  public SearchHit ordinalPosition(@Nullable Integer ordinalPosition) {
    this.ordinalPosition = ordinalPosition;
    return this;
  }

  /**
   * Позиция столбца.
   * @return ordinalPosition
  */
  
  @JsonProperty("ordinalPosition")
  public @Nullable Integer getOrdinalPosition() {
    return ordinalPosition;
  }

  @JsonProperty("ordinalPosition")
  public void setOrdinalPosition(@Nullable Integer ordinalPosition) {
    this.ordinalPosition = ordinalPosition;
  }

  public SearchHit origin(@Nullable String origin) {
    this.origin = origin;
    return this;
  }

  /**
   * Происхождение столбца.
   * @return origin
  */
  
  @JsonProperty("origin")
  public @Nullable String getOrigin() {
    return origin;
  }

  @JsonProperty("origin")
  public void setOrigin(@Nullable String origin) {
    this.origin = origin;
  }

  public SearchHit referencedSchema(@Nullable String referencedSchema) {
    this.referencedSchema = referencedSchema;
    return this;
  }

  /**
   * Схема ссылаемой родительской таблицы.
   * @return referencedSchema
  */
  
  @JsonProperty("referencedSchema")
  public @Nullable String getReferencedSchema() {
    return referencedSchema;
  }

  @JsonProperty("referencedSchema")
  public void setReferencedSchema(@Nullable String referencedSchema) {
    this.referencedSchema = referencedSchema;
  }

  public SearchHit referencedTable(@Nullable String referencedTable) {
    this.referencedTable = referencedTable;
    return this;
  }

  /**
   * Ссылаемая родительская таблица.
   * @return referencedTable
  */
  
  @JsonProperty("referencedTable")
  public @Nullable String getReferencedTable() {
    return referencedTable;
  }

  @JsonProperty("referencedTable")
  public void setReferencedTable(@Nullable String referencedTable) {
    this.referencedTable = referencedTable;
  }

  public SearchHit schema(String schema) {
    this.schema = schema;
    return this;
  }

  /**
   * Схема-владелец объекта.
   * @return schema
  */
  @NotNull 
  @JsonProperty("schema")
  public String getSchema() {
    return schema;
  }

  @JsonProperty("schema")
  public void setSchema(String schema) {
    this.schema = schema;
  }

  public SearchHit table(@Nullable String table) {
    this.table = table;
    return this;
  }

  /**
   * Имя родительской таблицы.
   * @return table
  */
  
  @JsonProperty("table")
  public @Nullable String getTable() {
    return table;
  }

  @JsonProperty("table")
  public void setTable(@Nullable String table) {
    this.table = table;
  }

  public SearchHit tableId(@Nullable UUID tableId) {
    this.tableId = tableId;
    return this;
  }

  /**
   * UUID родительской таблицы.
   * @return tableId
  */
  @Valid 
  @JsonProperty("tableId")
  public @Nullable UUID getTableId() {
    return tableId;
  }

  @JsonProperty("tableId")
  public void setTableId(@Nullable UUID tableId) {
    this.tableId = tableId;
  }

  public SearchHit tableKind(@Nullable ObjectKind tableKind) {
    this.tableKind = tableKind;
    return this;
  }

  @Valid 
  @JsonProperty("tableKind")
  public @Nullable ObjectKind getTableKind() {
    return tableKind;
  }

  @JsonProperty("tableKind")
  public void setTableKind(@Nullable ObjectKind tableKind) {
    this.tableKind = tableKind;
  }

  public SearchHit typeFamily(@Nullable TypeFamilyEnum typeFamily) {
    this.typeFamily = typeFamily;
    return this;
  }

  /**
   * Семейство типа колонки.
   * @return typeFamily
  */
  
  @JsonProperty("typeFamily")
  public @Nullable TypeFamilyEnum getTypeFamily() {
    return typeFamily;
  }

  @JsonProperty("typeFamily")
  public void setTypeFamily(@Nullable TypeFamilyEnum typeFamily) {
    this.typeFamily = typeFamily;
  }

  /**
   * Nullable Boolean with three states; a fresh hit holds null, which equals and hashCode keep
   * distinct from false.
   */
  public SearchHit unique(@Nullable Boolean unique) {
    this.unique = unique;
    return this;
  }

  /**
   * Является ли ограничение/индекс уникальным.
   * @return unique
  */
  
  @JsonProperty("unique")
  public @Nullable Boolean getUnique() {
    return unique;
  }

  @JsonProperty("unique")
  public void setUnique(@Nullable Boolean unique) {
    this.unique = unique;
  }

  public SearchHit version(Long version) {
    this.version = version;
    return this;
  }

  /**
   * Версия индекса.
   * @return version
  */
  @NotNull 
  @JsonProperty("version")
  public Long getVersion() {
    return version;
  }

  @JsonProperty("version")
  public void setVersion(Long version) {
    this.version = version;
  }

  /**
   * Uses getClass rather than instanceof, so an instance of a subclass never equals a SearchHit.
   * Fields compare with Objects.equals, so two nulls match, and columns must hold equal elements
   * in the same order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchHit searchHit = (SearchHit) o;
    return Objects.equals(this.column, searchHit.column) &&
        Objects.equals(this.columnId, searchHit.columnId) &&
        Objects.equals(this.columns, searchHit.columns) &&
        Objects.equals(this.comment, searchHit.comment) &&
        Objects.equals(this.commentMatched, searchHit.commentMatched) &&
        Objects.equals(this.commentTruncated, searchHit.commentTruncated) &&
        Objects.equals(this.expression, searchHit.expression) &&
        Objects.equals(this.keyType, searchHit.keyType) &&
        Objects.equals(this.kind, searchHit.kind) &&
        Objects.equals(this.nameMatched, searchHit.nameMatched) &&
        Objects.equals(this.nativeType, searchHit.nativeType) &&
        Objects.equals(this.nullable, searchHit.nullable) &&
        Objects.equals(this.objectId, searchHit.objectId) &&
        Objects.equals(this.objectName, searchHit.objectName) &&
        Objects.equals(this.ordinalPosition, searchHit.ordinalPosition) &&
        Objects.equals(this.origin, searchHit.origin) &&
        Objects.equals(this.referencedSchema, searchHit.referencedSchema) &&
        Objects.equals(this.referencedTable, searchHit.referencedTable) &&
        Objects.equals(this.schema, searchHit.schema) &&
        Objects.equals(this.table, searchHit.table) &&
        Objects.equals(this.tableId, searchHit.tableId) &&
        Objects.equals(this.tableKind, searchHit.tableKind) &&
        Objects.equals(this.typeFamily, searchHit.typeFamily) &&
        Objects.equals(this.unique, searchHit.unique) &&
        Objects.equals(this.version, searchHit.version);
  }

  /**
   * Hashes the same fields as equals, so equal hits hash alike. Because every field is mutable,
   * changing one after the hit is stored in a HashSet or used as a HashMap key leaves it filed
   * under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(column, columnId, columns, comment, commentMatched, commentTruncated, expression, keyType, kind, nameMatched, nativeType, nullable, objectId, objectName, ordinalPosition, origin, referencedSchema, referencedTable, schema, table, tableId, tableKind, typeFamily, unique, version);
  }

  /**
   * Prints one labelled line per field, with null shown as 'null'. Each value passes through
   * toIndentedString, so a nested object's multi-line text stays indented under its label; the
   * full comment text is included.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchHit {\n");
    
    sb.append("    column: ").append(toIndentedString(column)).append("\n");
    sb.append("    columnId: ").append(toIndentedString(columnId)).append("\n");
    sb.append("    columns: ").append(toIndentedString(columns)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    commentMatched: ").append(toIndentedString(commentMatched)).append("\n");
    sb.append("    commentTruncated: ").append(toIndentedString(commentTruncated)).append("\n");
    sb.append("    expression: ").append(toIndentedString(expression)).append("\n");
    sb.append("    keyType: ").append(toIndentedString(keyType)).append("\n");
    sb.append("    kind: ").append(toIndentedString(kind)).append("\n");
    sb.append("    nameMatched: ").append(toIndentedString(nameMatched)).append("\n");
    sb.append("    nativeType: ").append(toIndentedString(nativeType)).append("\n");
    sb.append("    nullable: ").append(toIndentedString(nullable)).append("\n");
    sb.append("    objectId: ").append(toIndentedString(objectId)).append("\n");
    sb.append("    objectName: ").append(toIndentedString(objectName)).append("\n");
    sb.append("    ordinalPosition: ").append(toIndentedString(ordinalPosition)).append("\n");
    sb.append("    origin: ").append(toIndentedString(origin)).append("\n");
    sb.append("    referencedSchema: ").append(toIndentedString(referencedSchema)).append("\n");
    sb.append("    referencedTable: ").append(toIndentedString(referencedTable)).append("\n");
    sb.append("    schema: ").append(toIndentedString(schema)).append("\n");
    sb.append("    table: ").append(toIndentedString(table)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    sb.append("    tableKind: ").append(toIndentedString(tableKind)).append("\n");
    sb.append("    typeFamily: ").append(toIndentedString(typeFamily)).append("\n");
    sb.append("    unique: ").append(toIndentedString(unique)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(@Nullable Object o) {
    // Skips the first line because the caller's label already precedes it: a value printing as
    // 'a\nb' becomes 'a\n    b'. Only \n is replaced, so a \r before it stays in place.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
