// Stand-in for the app's backend, a server that can't be had here. A small HTTP server on a loopback
// port that answers the calls the app makes, in the {code, msg, data} envelope the app reads (code 0 =
// success), from the data in stubs/server/data.json: the users, the login setting, the species, the
// survey plans and their plots, the sample points and lines, a few files. What the app sends (reports,
// forest surveys, track points, uploaded files) is kept in memory until reset() or a restart. The SMS
// gateway's stand-in prints each code it sends.
// By hand (from the project's folder): mvn -B test-compile exec:java   (port 8090; -Dexec.args=PORT for another)
package com.garnevia.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StubServer {

    private static final Path DATA_FILE = Paths.get("stubs/server/data.json");
    private static final String PERMISSIONS = "/jk/permissions-api/permissions/";
    private static final String COMMON = "/jk/common-api/common/";
    private static final String SUPPLEMENTAL = "/jk/supplemental-api/supplemental/";
    private static final List<String> ECOLOGY = List.of("动物", "植物");
    private static final List<String> DISEASED = List.of("病害", "虫害");
    private static final int PAGE_SIZE = 10;

    private static StubServer shared;

    private final Gson gson = new Gson();
    private final Random random = new SecureRandom();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final HttpServer http;
    private JsonObject data;
    private boolean offline;

    private StubServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /**
     * The one server of this JVM, started on a free port at the first call: the tests' server.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stub server on http://127.0.0.1:" + server.port()
                + "; point the app at it with -Drptmanager.server=http://127.0.0.1:" + server.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Back to the data file's content: what the app sent and the codes sent are forgotten.
     */
    public synchronized void reset() throws IOException {
        try (Reader reader = Files.newBufferedReader(DATA_FILE, StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        smsCodes.clear();
        offline = false;
    }

    /**
     * While offline (until reset()) every call fails with HTTP 503, as when the server can't be reached.
     */
    public synchronized void setOffline(String offline) {
        this.offline = Boolean.parseBoolean(offline);
    }

    public synchronized void setConfig(String key, String value) {
        data.getAsJsonObject("config").addProperty(key, value);
    }

    /**
     * The last code the SMS gateway sent to phone, or null.
     */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (offline) {
                exchange.sendResponseHeaders(503, -1);
                return;
            }
            if (path.equals(COMMON + "preview")) {
                preview(exchange);
                return;
            }
            JsonObject answer = path.equals(COMMON + "uploadFiles")
                    ? upload(exchange.getRequestHeaders().getFirst("Content-Type"), body)
                    : answer(path, gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class));
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
        }
    }

    private JsonObject answer(String path, JsonObject request) {
        JsonObject req = request != null ? request : new JsonObject();
        switch (path) {
            case PERMISSIONS + "perConfig/findOneByKey": {
                String value = text(data.getAsJsonObject("config"), text(req, "configKey"));
                JsonObject config = new JsonObject();
                config.addProperty("configValue", value);
                return ok(value.isEmpty() ? null : config);
            }
            case PERMISSIONS + "api/per/sendcode":
                return sendCode(text(req, "phone"));
            case PERMISSIONS + "api/per/login":
                return login(req);
            case SUPPLEMENTAL + "ecology/list":
            case SUPPLEMENTAL + "ecology/listAll":
                return ok(search(req, ECOLOGY));
            case SUPPLEMENTAL + "diseased/list":
                return ok(search(req, DISEASED));
            case SUPPLEMENTAL + "report/save":
                return ok(new JsonPrimitive(saveReport(req)));
            case SUPPLEMENTAL + "report/list": {
                List<JsonObject> reports = list(data, "reports").stream()
                        .filter(r -> text(r, "creater").equals(text(req, "creater")))
                        .sorted(Comparator.comparingInt((JsonObject r) -> r.get("id").getAsInt()).reversed())
                        .collect(Collectors.toList());
                return ok(page(reports, number(req, "current"), PAGE_SIZE));
            }
            case SUPPLEMENTAL + "forestReport/save":
                saveForestReport(req);
                return ok(null);
            case SUPPLEMENTAL + "forestReport/detail":
                return ok(data.getAsJsonObject("forestReports").get(String.valueOf(number(req, "id"))));
            case SUPPLEMENTAL + "examinePlan/list": {
                JsonObject plans = new JsonObject();
                plans.add("records", data.getAsJsonArray("plans"));
                plans.addProperty("total", data.getAsJsonArray("plans").size());
                return ok(plans);
            }
            case SUPPLEMENTAL + "smallClass/list": {
                JsonObject classes = new JsonObject();
                classes.add("records", array(list(data, "smallClasses").stream()
                        .filter(c -> number(c, "examineId") == number(req, "examineId"))));
                return ok(classes);
            }
            case SUPPLEMENTAL + "point/list":
                return ok(sortedPage(list(data, "points"), req));
            case SUPPLEMENTAL + "line/list":
                return ok(sortedPage(list(data, "lines"), req));
            case SUPPLEMENTAL + "location/upload": {
                JsonObject point = new JsonObject();
                for (String key : List.of("usercode", "location", "createtime")) {
                    point.addProperty(key, text(req, key));
                }
                data.getAsJsonArray("tracks").add(point);
                return ok(null);
            }
            case SUPPLEMENTAL + "location/list":
                // "yyyy-MM-dd HH:mm:ss" sorts as text in time order
                return ok(array(list(data, "tracks").stream()
                        .filter(p -> text(p, "usercode").equals(text(req, "usercode")))
                        .filter(p -> text(p, "createtime").compareTo(text(req, "startTime")) >= 0)
                        .filter(p -> text(p, "createtime").compareTo(text(req, "endTime")) <= 0)
                        .sorted(Comparator.comparing(p -> text(p, "createtime")))));
            default:
                return null;
        }
    }

    private JsonObject sendCode(String phone) {
        if (phone.isEmpty()) {
            return fail("手机号不能为空");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[sms gateway] to " + phone + ": 验证码 " + code);
        return ok(null);
    }

    /**
     * The stored password's lower-case MD5 must match; where the login setting shows the phone row,
     * also the user's phone and the last code sent to it (used up by the login).
     */
    private JsonObject login(JsonObject req) {
        JsonObject user = list(data, "users").stream()
                .filter(u -> text(u, "name").equals(text(req, "userName"))).findFirst().orElse(null);
        if (user == null || !md5(text(user, "password")).equals(text(req, "password"))) {
            return fail("用户名或密码错误");
        }
        if (!"0".equals(text(data.getAsJsonObject("config"), "LoginControls"))) {
            String phone = text(req, "phone");
            if (!phone.equals(text(user, "phone")) || !text(req, "code").equals(smsCodes.get(phone))) {
                return fail("验证码错误");
            }
            smsCodes.remove(phone);
        }
        JsonObject answer = new JsonObject();
        JsonObject shown = user.deepCopy();
        shown.remove("password");
        shown.remove("orghierarchy");
        shown.remove("organization");
        answer.add("user", shown);
        answer.addProperty("token", Long.toHexString(random.nextLong()));
        answer.add("orghierarchy", user.get("orghierarchy"));
        answer.add("organization", user.get("organization"));
        return ok(answer);
    }

    /**
     * Species of the endpoint's types, of the type asked for if any, whose name holds the name asked for.
     */
    private JsonObject search(JsonObject req, List<String> types) {
        String type = text(req, "type");
        List<JsonObject> found = list(data, "species").stream()
                .filter(s -> types.contains(text(s, "type")) && (type.isEmpty() || type.equals(text(s, "type"))))
                .filter(s -> text(s, "name").contains(text(req, "name")))
                .collect(Collectors.toList());
        return page(found, number(req, "current"), number(req, "size"));
    }

    /**
     * A report with the id of a stored one replaces it; any other gets the next id. Answers the id.
     */
    private int saveReport(JsonObject req) {
        JsonArray reports = data.getAsJsonArray("reports");
        JsonObject report = req.deepCopy();
        report.remove("ids");
        report.remove("isCurr");
        int id = number(req, "id");
        for (int i = 0; i < reports.size(); i++) {
            if (id > 0 && number(reports.get(i).getAsJsonObject(), "id") == id) {
                reports.set(i, report);
                return id;
            }
        }
        id = 1 + list(data, "reports").stream().mapToInt(r -> number(r, "id")).max().orElse(0);
        report.addProperty("id", id);
        reports.add(report);
        return id;
    }

    /**
     * One survey a plot (the request's id is the plot's); slope is kept as a whole number, or not at all.
     */
    private void saveForestReport(JsonObject req) {
        JsonObject report = req.deepCopy();
        report.remove("ids");
        String slope = text(req, "slope");
        report.remove("slope");
        if (slope.matches("-?\\d+")) {
            report.addProperty("slope", Integer.parseInt(slope));
        }
        data.getAsJsonObject("forestReports").add(String.valueOf(number(req, "id")), report);
    }

    /**
     * Keeps each file of the multipart body and answers the last one's id; an empty file is refused.
     */
    private JsonObject upload(String contentType, byte[] body) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char a byte, both ways
        Pattern fileName = Pattern.compile("filename=\"([^\"]*)\"");
        JsonObject files = data.getAsJsonObject("files");
        String id = null;
        for (String part : text.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = fileName.matcher(headerEnd < 0 ? "" : part.substring(0, headerEnd));
            if (!name.find()) {
                continue;
            }
            byte[] content = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (content.length == 0) {
                return fail("文件为空");
            }
            id = String.valueOf(1 + files.keySet().stream().mapToInt(Integer::parseInt).max().orElse(0));
            JsonObject file = new JsonObject();
            file.addProperty("name", name.group(1));
            file.addProperty("base64", Base64.getEncoder().encodeToString(content));
            files.add(id, file);
        }
        if (id == null) {
            return fail("没有文件");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("fileid", id);
        return ok(answer);
    }

    private void preview(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        JsonElement file = data.getAsJsonObject("files").get(query == null ? "" : query.replaceFirst("^file_id=", ""));
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] content = Base64.getDecoder().decode(text(file.getAsJsonObject(), "base64"));
        String type = URLConnection.guessContentTypeFromName(text(file.getAsJsonObject(), "name"));
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(200, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    /**
     * One page of points or lines sorted by the column orderBy names (point_name: pointName).
     */
    private JsonObject sortedPage(List<JsonObject> rows, JsonObject req) {
        Matcher words = Pattern.compile("_([a-z])").matcher(text(req, "orderBy"));
        String key = words.replaceAll(m -> m.group(1).toUpperCase());
        rows.sort(Comparator.comparing(r -> text(r, key)));
        return page(rows, number(req, "page"), PAGE_SIZE);
    }

    private JsonObject page(List<JsonObject> rows, int current, int size) {
        current = Math.max(current, 1);
        size = size > 0 ? size : PAGE_SIZE;
        int from = Math.min((current - 1) * size, rows.size());
        JsonObject page = new JsonObject();
        page.add("records", array(rows.subList(from, Math.min(from + size, rows.size())).stream()));
        page.addProperty("total", rows.size());
        page.addProperty("size", size);
        page.addProperty("current", current);
        page.addProperty("pages", (rows.size() + size - 1) / size);
        return page;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "success");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static List<JsonObject> list(JsonObject from, String key) {
        List<JsonObject> rows = new ArrayList<>();
        from.getAsJsonArray(key).forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    private static JsonArray array(Stream<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static String text(JsonObject from, String key) {
        JsonElement value = from.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(JsonObject from, String key) {
        String value = text(from, key);
        return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
