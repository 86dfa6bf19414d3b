// Stand-in for the exchange-rate service that Banking.Currency_Conversion asks for a rate; it is
// not that service. It answers GET /convert?from=X&to=Y with {"info":{"rate":r}, ...}, r being the
// cross rate worked out from its own table of rates against one base (EUR).
// Run alone: java stubs/rate-server/RateServer.java [port]   (port 8089 when none is given)
package exchangerate;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class RateServer {
    /** Units of each currency that one EUR buys. */
    static final Map<String, Double> PER_EUR = new HashMap<>();

    static {
        String table = "EUR 1 INR 90.12 AED 3.97 ARS 975 AUD 1.64 BDT 129.5 BHD 0.407 BRL 5.95 CAD 1.48"
                + " CHF 0.95 CLP 1010 CNY 7.82 COP 4450 CZK 25.1 DKK 7.46 EGP 52.4 GBP 0.85 HKD 8.43"
                + " HUF 395 IDR 17450 ILS 4.05 ISK 149 JPY 161.5 KES 139.5 KRW 1460 KWD 0.331 LKR 322"
                + " MAD 10.7 MXN 20.1 MYR 4.85 NGN 1680 NOK 11.7 NPR 144.2 NZD 1.79 OMR 0.416 PHP 62.3"
                + " PKR 301 PLN 4.28 QAR 3.94 RUB 98.5 SAR 4.05 SEK 11.4 SGD 1.44 THB 36.9 TRY 37.2"
                + " TWD 34.8 UAH 44.6 ZAR 19.6 USD 1.08 VND 27350";
        String[] parts = table.split(" ");
        for (int i = 0; i < parts.length; i += 2) {
            PER_EUR.put(parts[i], Double.valueOf(parts[i + 1]));
        }
    }

    /** Starts serving on 127.0.0.1:port (0 picks a free port); the caller stops it. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/convert", RateServer::convert);
        server.start();
        return server;
    }

    static void convert(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String from = query.get("from");
        String to = query.get("to");
        int status;
        String body;
        if (PER_EUR.containsKey(from) && PER_EUR.containsKey(to)) {
            // Double.toString always writes a '.' or an 'E', so clients read the rate as a double.
            double rate = PER_EUR.get(to) / PER_EUR.get(from);
            status = 200;
            body = "{\"success\":true,\"query\":{\"from\":\"" + from + "\",\"to\":\"" + to + "\"},"
                    + "\"info\":{\"rate\":" + Double.toString(rate) + "}}";
        } else {
            status = 400;
            body = "{\"success\":false,\"error\":\"unknown currency\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("exchange-rate stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
