/*
 * Part of the stand-in of the app's backend server (see StubServer): the one record store.
 * Records are JSON objects kept in memory for the run, in lists keyed by kind.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    private final Map<String, List<JsonObject>> kinds = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int seq;

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    /** The live list of one kind. */
    synchronized List<JsonObject> all(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    synchronized List<JsonObject> where(String kind, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(kind)) if (p.test(o)) out.add(o);
        return out;
    }

    synchronized JsonObject first(String kind, Predicate<JsonObject> p) {
        for (JsonObject o : all(kind)) if (p.test(o)) return o;
        return null;
    }

    synchronized JsonObject add(String kind, JsonObject rec) {
        if (str(rec, "id").isEmpty()) rec.addProperty("id", nextId());
        all(kind).add(rec);
        return rec;
    }

    synchronized boolean remove(String kind, JsonObject rec) {
        return all(kind).remove(rec);
    }

    synchronized String putFile(String name, byte[] bytes) {
        String key = nextId() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, bytes);
        return key;
    }

    synchronized byte[] file(String key) {
        return files.get(key);
    }

    // ---- small helpers on JSON records, shared by the other classes ----

    static String str(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) return e.getAsString().trim();
        return e.toString();
    }

    /** First non-empty value among the keys. */
    static String any(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (!v.isEmpty()) return v;
        }
        return "";
    }

    static double num(JsonObject o, String... keys) {
        return parse(any(o, keys));
    }

    static double parse(String s) {
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    private static final String[] DATE_FORMATS = {"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd",
            "dd MMM yyyy", "dd-MMM-yyyy", "d MMM yyyy", "MMM dd, yyyy", "d-M-yyyy", "d/M/yyyy"};

    /** A date in one of the forms the app sends, or null. */
    static LocalDate date(String s) {
        if (s == null || s.isEmpty()) return null;
        String t = s.length() > 10 && s.charAt(4) == '-' ? s.substring(0, 10) : s.trim();
        for (String f : DATE_FORMATS) {
            try {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern(f, Locale.ENGLISH));
            } catch (Exception ignored) {
                // next form
            }
        }
        return null;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** A time stamp as the app reads it, yyyy-MM-dd HH:mm:ss, with its seconds also at second 0. */
    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH));
    }
}
