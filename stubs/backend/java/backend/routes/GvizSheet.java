// Part of the stand-in backend: one sheet of the referral spreadsheet, answering Google Sheets
// "gviz" queries (tqx=out:json) the way docs.google.com does: select, where ... and ..., order by.
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class GvizSheet {

    /**
     * Only select, an optional where of = conditions joined by and, and one order-by column are
     * handled; Google's query language also has other operators, or, limit, label and more, which
     * this stub does not support.
     */
    private static final Pattern QUERY = Pattern.compile(
            "(?is)^\\s*select\\s+(.+?)(?:\\s+where\\s+(.+?))?(?:\\s+order\\s+by\\s+([A-Z]+)(?:\\s+(asc|desc))?)?\\s*$");
    private static final Pattern CONDITION = Pattern.compile("(?s)^\\s*([A-Z]+)\\s*=\\s*(.+?)\\s*$");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** The sheet's columns A, B, C... with their labels and types (string, number, date). */
    final String[] labels;
    final String[] types;
    final List<JsonElement[]> rows = new ArrayList<>();

    GvizSheet(String[] labels, String[] types) {
        this.labels = labels;
        this.types = types;
    }

    static JsonElement text(String value) {
        return value == null || value.isEmpty() ? JsonNull.INSTANCE : cell(new JsonPrimitive(value), null);
    }

    static JsonElement number(long value) {
        return cell(new JsonPrimitive(value), String.valueOf(value));
    }

    static JsonElement money(long value) {
        return cell(new JsonPrimitive(value), "\u20B9 " + new DecimalFormat("#,##0").format(value));
    }

    static JsonElement date(LocalDate day) {
        if (day == null)
            return JsonNull.INSTANCE;
        String v = "Date(" + day.getYear() + "," + (day.getMonthValue() - 1) + "," + day.getDayOfMonth() + ")";
        return cell(new JsonPrimitive(v), day.format(DAY));
    }

    private static JsonElement cell(JsonPrimitive v, String f) {
        JsonObject cell = new JsonObject();
        cell.add("v", v);
        if (f != null)
            cell.addProperty("f", f);
        return cell;
    }

    /** The answer to one query, wrapped as docs.google.com wraps it. */
    String answer(String tq) {
        JsonObject response = new JsonObject();
        response.addProperty("version", "0.6");
        // reqId is always 0 here, while Google echoes the reqId passed in the tqx parameter.
        response.addProperty("reqId", "0");
        try {
            response.addProperty("status", "ok");
            JsonObject table = query(tq == null ? "select *" : tq);
            response.addProperty("sig", String.valueOf(table.toString().hashCode() & 0x7fffffff));
            response.add("table", table);
        } catch (IllegalArgumentException e) {
            response.addProperty("status", "error");
            response.add("errors", error(e.getMessage()));
        }
        return wrap(response);
    }

    /** The answer for a sheet name the spreadsheet does not have. */
    static String noSheet(String name) {
        JsonObject response = new JsonObject();
        response.addProperty("version", "0.6");
        response.addProperty("reqId", "0");
        response.addProperty("status", "error");
        response.add("errors", error("Invalid sheet name: " + name));
        return wrap(response);
    }

    private static JsonArray error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("reason", "invalid_query");
        error.addProperty("message", "INVALID_QUERY");
        error.addProperty("detailed_message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        return errors;
    }

    private static String wrap(JsonObject response) {
        return "/*O_o*/\ngoogle.visualization.Query.setResponse(" + response + ");";
    }

    private JsonObject query(String tq) {
        Matcher m = QUERY.matcher(tq);
        if (!m.matches())
            throw new IllegalArgumentException("Invalid query: " + tq);
        List<Integer> selected = new ArrayList<>();
        if (m.group(1).trim().equals("*")) {
            for (int i = 0; i < labels.length; i++)
                selected.add(i);
        } else {
            for (String column : m.group(1).split(","))
                selected.add(column(column.trim()));
        }
        List<JsonElement[]> found = new ArrayList<>();
        for (JsonElement[] row : rows)
            if (m.group(2) == null || matches(row, m.group(2)))
                found.add(row);
        if (m.group(3) != null) {
            int by = column(m.group(3));
            Comparator<JsonElement[]> order = (a, b) -> compare(a[by], b[by]);
            found.sort("desc".equalsIgnoreCase(m.group(4)) ? order.reversed() : order);
        }

        JsonArray cols = new JsonArray();
        for (int i : selected) {
            JsonObject col = new JsonObject();
            col.addProperty("id", letter(i));
            col.addProperty("label", labels[i]);
            col.addProperty("type", types[i]);
            cols.add(col);
        }
        JsonArray out = new JsonArray();
        for (JsonElement[] row : found) {
            JsonArray c = new JsonArray();
            for (int i : selected)
                c.add(row[i]);
            JsonObject r = new JsonObject();
            r.add("c", c);
            out.add(r);
        }
        JsonObject table = new JsonObject();
        table.add("cols", cols);
        table.add("rows", out);
        table.addProperty("parsedNumHeaders", 1);
        return table;
    }

    private boolean matches(JsonElement[] row, String where) {
        for (String condition : where.split("(?i)\\s+and\\s+")) {
            Matcher m = CONDITION.matcher(condition);
            if (!m.matches())
                throw new IllegalArgumentException("Invalid condition: " + condition);
            String value = m.group(2);
            boolean quoted = value.length() >= 2 && (value.startsWith("'") && value.endsWith("'") || value.startsWith("\"") && value.endsWith("\""));
            if (quoted) {
                value = value.substring(1, value.length() - 1);
            } else if (!value.matches("-?\\d+(\\.\\d+)?")) {
                throw new IllegalArgumentException("Invalid value: " + value);
            }
            JsonElement cell = row[column(m.group(1))];
            if (cell.isJsonNull())
                return false;
            JsonPrimitive v = cell.getAsJsonObject().getAsJsonPrimitive("v");
            boolean equal = v.isNumber() && !quoted
                    ? v.getAsDouble() == Double.parseDouble(value)
                    : v.getAsString().equals(value);
            if (!equal)
                return false;
        }
        return true;
    }

    private static int compare(JsonElement a, JsonElement b) {
        if (a.isJsonNull() || b.isJsonNull())
            return a.isJsonNull() == b.isJsonNull() ? 0 : a.isJsonNull() ? -1 : 1;
        JsonPrimitive x = a.getAsJsonObject().getAsJsonPrimitive("v");
        JsonPrimitive y = b.getAsJsonObject().getAsJsonPrimitive("v");
        return x.isNumber() && y.isNumber()
                ? Double.compare(x.getAsDouble(), y.getAsDouble())
                : x.getAsString().compareTo(y.getAsString());
    }

    /**
     * Only the single letters A to Z name a column here; Google also accepts two-letter columns
     * such as AA and AB.
     */
    private int column(String letter) {
        if (letter.length() == 1) {
            int i = letter.charAt(0) - 'A';
            if (i >= 0 && i < labels.length)
                return i;
        }
        throw new IllegalArgumentException("Invalid column: " + letter);
    }

    private static String letter(int column) {
        return String.valueOf((char) ('A' + column));
    }
}
