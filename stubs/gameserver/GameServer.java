// Stand-in for the game's own server, which is not rebuilt here: a plain HTTP server on 127.0.0.1
// that answers the app's calls (login, balance, add balance, redeem, redeem history, leaderboard)
// in the same Base64-wrapped JSON the app decodes. Its state (users, balances, redeem requests,
// referrals) is kept in memory from the requests it gets, starting from the seed data in
// stubs/gameserver/referrals.csv when that file is there.
package gameserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GameServer {

    // The server's settings, sent with every login.
    public static final int LEVEL_COMPLETE_BONUS = 10;
    public static final int MIN_REDEEM_AMOUNT = 100;
    public static final int REFERRAL_BONUS = 500;
    public static final String DATA_FILE = "stubs/gameserver/referrals.csv";

    static class User {
        String id, name, device, token;
        int balance;
        List<Map<String, Object>> redeems = new ArrayList<>();
    }

    static class Referral {
        String referrerId;
        LocalDate date;
        int income;
    }

    private final int port;
    private HttpServer server;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Referral> referrals = new ArrayList<>();
    private int nextId = 1001;

    public GameServer(int port) {
        this.port = port;
    }

    public void start() {
        try {
            Path data = Paths.get(DATA_FILE);
            if (Files.exists(data)) {
                load(Files.readAllLines(data, StandardCharsets.UTF_8));
            }
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, Object> reply = answer(exchange.getRequestURI().getPath(), readForm(exchange.getRequestBody()));
                byte[] body = reply == null ? new byte[0]
                        : Base64.getEncoder().encode(new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
                exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Seed lines: "user,id,name,device id,balance", "referral,referrer id,months ago" (0 is this
     * month) and "redeem,user id,method,detail,amount,status,note". Lines starting with # are
     * comments.
     */
    private void load(List<String> lines) {
        for (String line : lines) {
            String[] f = line.split(",");
            if (f[0].equals("user")) {
                User user = addUser(f[1], f[2], f[3]);
                user.balance = Integer.parseInt(f[4]);
            } else if (f[0].equals("referral")) {
                addReferral(f[1], YearMonth.now().minusMonths(Integer.parseInt(f[2])).atDay(1));
            } else if (f[0].equals("redeem")) {
                addRedeem(users.get(f[1]), f[2], f[3], Integer.parseInt(f[4]), f[5], f[6]);
            }
        }
    }

    private User addUser(String id, String name, String device) {
        User user = new User();
        user.id = id;
        user.name = name;
        user.device = device;
        users.put(id, user);
        nextId = Math.max(nextId, Integer.parseInt(id) + 1);
        return user;
    }

    private void addReferral(String referrerId, LocalDate date) {
        Referral referral = new Referral();
        referral.referrerId = referrerId;
        referral.date = date;
        referral.income = REFERRAL_BONUS;
        referrals.add(referral);
    }

    private void addRedeem(User user, String method, String detail, int amount, String status, String note) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("title", method);
        item.put("description", detail);
        item.put("amount", amount);
        item.put("date", LocalDate.now().toString());
        item.put("note", note);
        item.put("status", status);
        user.redeems.add(0, item);
    }

    private Map<String, Object> answer(String path, Map<String, String> form) {
        if (path.equals("/login")) {
            return login(form.get("udid"), form.get("refer_code"));
        }
        User user = null;
        for (User u : users.values()) {
            if (u.token != null && u.token.equals(form.get("token"))) {
                user = u;
            }
        }
        if (user == null) {
            return error("Invalid token, please login again");
        }
        int amount = 0;
        if (path.equals("/add_balance") || path.equals("/redeem")) {
            try {
                amount = Integer.parseInt(form.get("amount"));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) {
                return error("Invalid amount");
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", user.token);
        switch (path) {
            case "/add_balance":
                user.balance += amount;
                data.put("balance", user.balance);
                return reply("", data);
            case "/balance":
                data.put("balance", user.balance);
                return reply("", data);
            case "/redeem":
                if (amount > user.balance) {
                    return error("Insufficient balance: you have " + user.balance + " coins");
                }
                user.balance -= amount;
                addRedeem(user, form.get("payment_method"), form.get("payment_no"), amount, "0", "Your request is being processed");
                return reply("Redeem request of " + amount + " coins submitted", data);
            case "/redeem_history":
                data.put("history", user.redeems);
                return reply("", data);
            case "/leaderboard":
                Map<String, Object> reply = reply("", null);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("this_month", ranking(YearMonth.now()));
                result.put("last_month", ranking(YearMonth.now().minusMonths(1)));
                reply.put("result", result);
                return reply;
        }
        return null;
    }

    /** An unknown device becomes a new user; an invite code naming another user credits it. */
    private Map<String, Object> login(String udid, String referCode) {
        if (udid == null || udid.isEmpty()) {
            return error("Device id is missing");
        }
        User user = null;
        for (User u : users.values()) {
            if (u.device.equals(udid)) {
                user = u;
            }
        }
        if (user == null) {
            String id = String.valueOf(nextId);
            user = addUser(id, "Player " + id, udid);
            User referrer = referCode == null ? null : users.get(referCode);
            if (referrer != null && referrer != user) {
                addReferral(referrer.id, LocalDate.now());
                referrer.balance += REFERRAL_BONUS;
            }
        }
        user.token = UUID.randomUUID().toString();

        Map<String, Object> appUpdate = new LinkedHashMap<>();
        appUpdate.put("app_version", "1.0");
        appUpdate.put("app_link", "");
        appUpdate.put("message", "A new version is available");
        appUpdate.put("skip", 1);
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("level_complete_bonus", String.valueOf(LEVEL_COMPLETE_BONUS));
        settings.put("min_redeem_amount", String.valueOf(MIN_REDEEM_AMOUNT));
        settings.put("is_open_wallet", 1);
        settings.put("full_screen_click", 5);
        settings.put("full_screen_install", 10);
        settings.put("banner_click", 5);
        settings.put("banner_install", 10);
        settings.put("f_click_message", "Click the ad to get your bonus");
        settings.put("f_install_message", "Install the app from the ad to get your bonus");
        settings.put("b_click_message", "Click the banner to get your bonus");
        settings.put("b_install_message", "Install the app from the banner to get your bonus");
        settings.put("app_update", appUpdate);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", user.token);
        data.put("user_name", user.name);
        data.put("user_id", user.id);
        data.put("settings", settings);
        return reply("", data);
    }

    /** Users ranked by the referral income of the month, then by referrals, then by id. */
    private List<Map<String, Object>> ranking(YearMonth month) {
        final Map<String, int[]> totals = new HashMap<>();
        for (Referral referral : referrals) {
            if (YearMonth.from(referral.date).equals(month)) {
                int[] total = totals.computeIfAbsent(referral.referrerId, k -> new int[2]);
                total[0]++;
                total[1] += referral.income;
            }
        }
        List<String> ids = new ArrayList<>(totals.keySet());
        ids.sort((a, b) -> totals.get(a)[1] != totals.get(b)[1] ? totals.get(b)[1] - totals.get(a)[1]
                : totals.get(a)[0] != totals.get(b)[0] ? totals.get(b)[0] - totals.get(a)[0] : a.compareTo(b));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rank", rows.size() + 1);
            row.put("user_name", users.get(id).name);
            row.put("user_id", id);
            row.put("team_referral", String.valueOf(totals.get(id)[0]));
            row.put("referral_income", totals.get(id)[1]);
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, Object> reply(String message, Map<String, Object> data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", "1");
        reply.put("error", message);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", "0");
        reply.put("error", message);
        return reply;
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return form;
    }

    public static void main(String[] args) {
        GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Game server running at http://127.0.0.1:" + server.getPort() + "/");
    }
}
