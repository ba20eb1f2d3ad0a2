/*
 * Part of the stand-in server (see StubServer): a stand-in of the exchange-rate service the app asks
 * for a currency pair (v6/<key>/pair/<from>/<to>/<amount>, at the address the setting
 * welvotix.exchangerate gives). Rates come from exchange_rates.csv, beside this class: each
 * currency's units per US dollar, so any two of them convert through the dollar.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Rates {

    /** Units of each currency per US dollar. */
    private static final Map<String, Double> PER_USD = new HashMap<>();

    static {
        try (InputStream in = Rates.class.getResourceAsStream("exchange_rates.csv")) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R")) {
                if (line.isBlank() || line.startsWith("#") || line.startsWith("currency")) continue;
                String[] c = line.split(",");
                PER_USD.put(c[0].trim(), Double.parseDouble(c[1].trim()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Rates() {
    }

    /** Whether the service converts this currency. */
    static boolean converts(String code) {
        return PER_USD.containsKey(code);
    }

    /** The answer to pair/<from>/<to>/<amount>, shaped as the service answers (CurrencyConvertRes). */
    static JsonObject pair(List<String> args) {
        JsonObject o = new JsonObject();
        int at = args.indexOf("pair");
        if (at < 0 || args.size() < at + 3) {
            o.addProperty("result", "error");
            o.addProperty("error-type", "malformed-request");
            return o;
        }
        String from = args.get(at + 1), to = args.get(at + 2);
        if (!PER_USD.containsKey(from) || !PER_USD.containsKey(to)) {
            o.addProperty("result", "error");
            o.addProperty("error-type", "unsupported-code");
            return o;
        }
        double amount = args.size() > at + 3 ? Double.parseDouble(args.get(at + 3)) : 1;
        double rate = Math.round(PER_USD.get(to) / PER_USD.get(from) * 10000) / 10000.0;
        o.addProperty("result", "success");
        o.addProperty("base_code", from);
        o.addProperty("target_code", to);
        o.addProperty("conversion_rate", rate);
        o.addProperty("conversion_result", Math.round(rate * amount * 10000) / 10000.0);
        return o;
    }
}
