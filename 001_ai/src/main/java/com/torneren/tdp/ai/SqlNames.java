/*
 * Parses submitted SQL with JSqlParser and reports, for each statement, the table, column and
 * alias names written in it, or one message when the text is rejected. read parses the whole text,
 * caps the statement count, then walks each statement twice: a fresh Collector records every Table
 * and Column node plus select and source aliases, and a plain TablesNamesFinder supplies the real
 * table names. Names that the Collector saw but the finder does not count as real become other and
 * opaque names. Any failure returns an empty statement list with a message instead of throwing.
 */
package com.torneren.tdp.ai;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Alias;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.parser.ParseException;
import net.sf.jsqlparser.parser.Token;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.Statements;
import net.sf.jsqlparser.statement.select.FromItem;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.SelectItem;
import net.sf.jsqlparser.util.TablesNamesFinder;

/** Names written in submitted SQL. */
final class SqlNames {

  /** At most this many statements per request. */
  static final int MAX_STATEMENTS = 20;

  /** Pseudo-columns and keywords that the parser may report as columns. */
  private static final Set<String> PSEUDO = Set.of(
      "ROWNUM", "ROWID", "LEVEL", "SYSDATE", "SYSTIMESTAMP",
      "CURRENT_DATE", "CURRENT_TIME", "CURRENT_TIMESTAMP",
      "CURRENT_USER", "CURRENT_SCHEMA", "SESSION_USER", "LOCALTIME",
      "LOCALTIMESTAMP", "USER", "TRUE", "FALSE", "NULL",
      "NEXTVAL", "CURRVAL", "DUAL");

  /** Catalog spelling; quoted casing is exact and bare casing is folded. */
  record Name(String text, boolean quoted) {

    /**
     * Strips one outer pair of double quotes, backticks or square brackets and marks the name
     * quoted, leaving the inside unchanged: the written form "Emp" with its quotes gives text Emp,
     * quoted, while emp stays emp, bare. A one-character string is never quoted, and null gives
     * null, which read relies on for absent schemas and column names.
     */
    static Name of(String written) {
      if (written == null) {
        return null;
      }
      boolean q = written.length() > 1 && ((written.startsWith("\"") && written.endsWith("\""))
          || (written.startsWith("`") && written.endsWith("`"))
          || (written.startsWith("[") && written.endsWith("]")));
      return new Name(q ? written.substring(1, written.length() - 1) : written, q);
    }

    /**
     * Bare emp matches a catalog EMP, but quoted Emp does not.
     */
    boolean matches(String catalogName) {
      return quoted ? text.equals(catalogName) : text.equalsIgnoreCase(catalogName);
    }

    @Override
    public String toString() {
      return text;
    }
  }

  /**
   * schema is null when none was written, and alias is the alias text without delimiters, or null.
   */
  record TableRef(Name schema, Name table, String alias) {

    /** As written: SCHEMA.TABLE when a schema is given. */
    String written() {
      return schema == null ? table.text() : schema.text() + "." + table.text();
    }
  }

  /**
   * qualifier is the delimiter-free name written before the column, or null for a bare column.
   */
  record ColumnRef(String qualifier, Name column) {

    /** As written: QUALIFIER.COLUMN when qualified. */
    String written() {
      return qualifier == null ? column.text() : qualifier + "." + column.text();
    }
  }

  /** Names found in one statement. */
  record Scope(
      List<TableRef> tables,
      List<ColumnRef> columns,
      /** Sources that are not real tables, such as WITH names. */
      Set<String> others,
      /** Other sources plus aliases of sources that are not real tables. */
      Set<String> opaque,
      /** SELECT output aliases. */
      Set<String> selectAliases) {
  }

  /** Statement names, or the message a rejection carries. */
  record Result(List<Scope> statements, String error) {
  }

  private SqlNames() {
  }

  /** Parses the SQL and collects the names of each statement. */
  static Result read(String sql) {
    Statements parsed;
    // A JSQLParserException yields a message naming the failing token; any other runtime failure
    // from the parser gets the generic message, so it never escapes as an exception.
    try {
      parsed = CCJSqlParserUtil.parseStatements(sql);
    } catch (JSQLParserException e) {
      return new Result(List.of(), error(e));
    } catch (RuntimeException e) {
      return new Result(List.of(), "The SQL could not be read.");
    }
    // The cap is checked only after the whole text parses, so an over-long script with a syntax
    // error reports the syntax error.
    if (parsed.getStatements().size() > MAX_STATEMENTS) {
      return new Result(List.of(), "At most " + MAX_STATEMENTS + " statements.");
    }
    List<Scope> scopes = new ArrayList<>();
    for (Statement s : parsed.getStatements()) {
      // A new Collector per statement keeps one statement's nodes and aliases out of the next
      // Scope.
      Collector c = new Collector();
      Set<String> all;
      Set<String> real;
      try {
        // This call drives the Collector's visit overrides; a failure in either walk rejects the
        // whole request, not just this statement.
        all = c.getTablesOrOtherSources(s);
        real = new TablesNamesFinder().getTables(s);
      } catch (RuntimeException e) {
        return new Result(List.of(), "The SQL could not be read.");
      }
      // Sources the finder reports that are not real tables.
      Set<String> others = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
      for (String n : all) {
        if (!real.contains(n)) {
          // Delimiters are removed first, and the case-insensitive set keeps one entry for cte and
          // CTE.
          others.add(Name.of(n).text());
        }
      }
      Set<String> opaque = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
      opaque.addAll(others);
      opaque.addAll(c.sourceAliases);
      List<TableRef> tables = new ArrayList<>();
      Set<String> seenTables = new HashSet<>();
      for (Table t : c.tables) {
        // A table that is not real (e.g. a WITH name) only contributes its alias.
        if (!real.contains(t.getFullyQualifiedName())) {
          if (t.getAlias() != null) {
            opaque.add(alias(t.getAlias()));
          }
          continue;
        }
        TableRef tr = new TableRef(
            Name.of(t.getSchemaName()), Name.of(t.getName()),
            t.getAlias() == null ? null : alias(t.getAlias()));
        // The key joins written name and alias, so emp as e listed twice is kept once, while emp
        // as e and emp as f stay separate; a missing alias is keyed as the text null. First-seen
        // order is kept.
        if (seenTables.add(tr.written() + "/" + tr.alias())) {
          tables.add(tr);
        }
      }
      List<ColumnRef> columns = new ArrayList<>();
      Set<String> seenCols = new HashSet<>();
      for (Column col : c.columns) {
        Name cn = Name.of(col.getColumnName());
        // The check upper-cases the text whatever its quoting, so both rownum and a quoted Level
        // are dropped; a null column name is skipped too.
        if (cn == null || PSEUDO.contains(cn.text().toUpperCase(Locale.ROOT))) {
          continue;
        }
        Table qt = col.getTable();
        // Only the table part of the qualifier is kept, so hr.emp.id is recorded with qualifier
        // emp.
        String qualifier = qt == null || qt.getName() == null
            ? null
            : Name.of(qt.getName()).text();
        ColumnRef cr = new ColumnRef(qualifier, cn);
        // Duplicates are removed on the exact written text, so e.ID and e.id are both kept.
        if (seenCols.add(cr.written())) {
          columns.add(cr);
        }
      }
      scopes.add(new Scope(tables, columns, others, opaque, c.aliases));
    }
    return new Result(scopes, null);
  }

  private static String alias(Alias a) {
    return Name.of(a.getName()).text();
  }

  /** Describes the token at which parsing failed. */
  private static String error(JSQLParserException e) {
    // Walks the cause chain and uses the first ParseException whose current token has a following
    // token; that following token is where parsing stopped, and its begin line and column are
    // reported, with its text passed through McpTools.line with 40.
    for (Throwable t = e; t != null; t = t.getCause()) {
      if (t instanceof ParseException pe && pe.currentToken != null) {
        Token next = pe.currentToken.next;
        if (next != null) {
          return "Unexpected \"" + McpTools.line(next.image, 40)
              + "\" at line " + next.beginLine + ", column " + next.beginColumn + ".";
        }
      }
    }
    return "The SQL could not be read.";
  }

  /**
   * Each override records the node and then calls super, so the base finder keeps walking into
   * subqueries, joins and expressions; without the super call collection would stop at that node.
   */
  private static final class Collector extends TablesNamesFinder<Void> {

    /**
     * These keep every visited node in visit order, duplicates included; read filters them.
     */
    final List<Table> tables = new ArrayList<>();
    final List<Column> columns = new ArrayList<>();
    /**
     * Both alias sets ignore case, so Total and TOTAL are stored once.
     */
    final Set<String> aliases = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    final Set<String> sourceAliases = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    @Override
    public <S> Void visit(Table table, S context) {
      tables.add(table);
      return super.visit(table, context);
    }

    @Override
    public <S> Void visit(Column column, S context) {
      columns.add(column);
      return super.visit(column, context);
    }

    @Override
    public <S> Void visit(PlainSelect select, S context) {
      if (select.getSelectItems() != null) {
        for (SelectItem<?> si : select.getSelectItems()) {
          if (si.getAlias() != null) {
            aliases.add(alias(si.getAlias()));
          }
        }
      }
      // Alias of a subquery or function, as in FROM (...) s: catalogs lack it.
      List<FromItem> sources = new ArrayList<>();
      // The main FROM item is null for a select without FROM, which the f != null test below
      // absorbs.
      sources.add(select.getFromItem());
      if (select.getJoins() != null) {
        for (Join j : select.getJoins()) {
          sources.add(j.getFromItem());
        }
      }
      for (FromItem f : sources) {
        // Only non-table sources with an alias are recorded here; aliases of Table sources reach
        // read through the Table nodes.
        if (f != null && !(f instanceof Table) && f.getAlias() != null) {
          sourceAliases.add(alias(f.getAlias()));
        }
      }
      return super.visit(select, context);
    }
  }
}
