/*
 * Stand-in for the app's backend, which cannot be reached from this machine: one small HTTP server
 * on 127.0.0.1 that answers, on a single port, the MY_STAFF_API endpoints of
 * job/retrofit/HttpClient.java that the jobs call, the files host's FILETRANSPOINT/Upload paths
 * and Google's Distance Matrix path (maps/api/distancematrix/json). Util.baseUrl points the jobs
 * here when the system property staffapp.server is set.
 *
 * State is held in memory, seeded from stubs/server/data.json (relative to the working directory;
 * the system property staffapp.data overrides the path). It does the work the backend would:
 * checks login ID and password, issues random tokens and checks the Authorization header
 * ("Basic " + Base64(app id + ":" + token)), filters and pages, stores what is sent, counts,
 * moves cases through their stages and aggregates reports. No answer is canned.
 *
 * Cases move by stage, the role of the staff who acts next: Sales (1) submits, then Sales Manager
 * (2, same department), Credit (3), Credit Manager (4) and General Manager (6) approve in turn;
 * each may send a case back to an earlier stage. Status ids are those of ContractCaseStatusTypeEnum
 * (0 here marks a draft).
 *
 * Alone: java -cp <classes>:<gson jar> server.StubServer [port]     (port 8089 if none is given)
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One handler takes every request, answers the distance path and the login without a token, checks
 * the Basic token for the other paths, and dispatches by path to code that reads and changes the
 * JSON loaded at start; a Fail becomes its own HTTP code, JSON, number and state errors become
 * 400, and anything else becomes 500. Of the public services answered here, only Google's Distance
 * Matrix is a published one, and this server's version of it does less than Google's, as noted
 * where the distance is worked out.
 */
public final class StubServer {

    private static final String[] ROLE = {"Sales", "Sales", "Sales Manager", "Credit", "Credit Manager", "Other", "General Manager"};
    /** The stage after each stage on approval; 0 means fully approved. */
    private static final int[] NEXT = {0, 2, 3, 4, 6, 0, 0};
    private static final String[] STATUS = {"Draft", "Submitted", "Approved", "Rejected", "Activated", "In Progress", "Returned"};
    private static final String[] SCORE_LISTS = {"BKG", "PRO", "GUR", "OTHER", "DESC"};
    private static final String[] VISIT_TEXT = {"CHECK_IN_DT", "CHECK_OUT_DT", "DEALER", "DEALER_CODE", "DESCRIPTION", "PARTICIPANT",
            "ORIGIN", "ORIGIN_LATITUDE", "ORIGIN_LONGITUDE", "DESTINATION", "DESTINATION_LATITUDE", "DESTINATION_LONGITUDE", "ADDRESS",
            "PARKING_FIELD", "STATUS", "DATA_UNIQUE_ID"};
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer http;
    private static boolean verbose;
    private static JsonObject data;
    private static int fileSeq;
    /** Token -> {Employee_ID, APP_ID the login sent}. */
    private static final Map<String, String[]> sessions = new HashMap<>();
    /** Upload GroupID -> files taken but not yet marked ready. */
    private static final Map<String, JsonArray> groups = new HashMap<>();

    public static void main(String[] args) throws IOException {
        verbose = true;
        System.out.println("Stub server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8089));
    }

    /** Starts afresh from the data file on 127.0.0.1 (port 0: any free port); returns the base URL. */
    public static String start(int port) throws IOException {
        stop();
        data = load();
        sessions.clear();
        groups.clear();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", StubServer::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private static JsonObject load() throws IOException {
        String file = System.getProperty("staffapp.data", "stubs/server/data.json");
        JsonObject d = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), UTF_8)).getAsJsonObject();
        shift(d, ChronoUnit.DAYS.between(LocalDate.parse(str(d, "DATA_DATE")), LocalDate.now()));
        fileSeq = 0;
        for (JsonObject c : all(d.get("CASES"))) {
            fileSeq = Math.max(fileSeq, id(c, "FILE_SEQ_ID"));
        }
        return d;
    }

    /**
     * The file's dates are written as of its DATA_DATE; every date-time and VISIT_DT day is moved
     * forward by the days since then, so the seeded cases, visits and notices stay recent.
     */
    private static void shift(JsonElement e, long days) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) shift(x, days);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                String s = en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : "";
                if (s.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d")) {
                    en.setValue(new JsonPrimitive(LocalDateTime.parse(s).plusDays(days).format(ISO)));
                } else if (en.getKey().equals("VISIT_DT")) {
                    en.setValue(new JsonPrimitive(LocalDate.parse(s, DateTimeFormatter.BASIC_ISO_DATE).plusDays(days)
                            .format(DateTimeFormatter.BASIC_ISO_DATE)));
                } else {
                    shift(en.getValue(), days);
                }
            }
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/(MY_STAFF_API/|FILETRANSPOINT/)?", "");
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals("maps/api/distancematrix/json")) {
                send(ex, 200, distance(query(ex)));
            } else if (path.equals("STAFF_LOGIN/EMPLOYEE_LOGIN")) {
                send(ex, 200, ok(login(parse(body).getAsJsonObject())));
            } else if (path.equals("STAFF_DTL/FILE_DOWNLOAD")) {
                download(ex, auth(ex));
            } else if (path.equals("Upload/v1/UoloadFile")) {
                upload(ex, auth(ex), body);
                send(ex, 200, ok(null));
            } else {
                JsonObject me = auth(ex);
                send(ex, 200, ok(answer(path, me, parse(body))));
            }
        } catch (Fail f) {
            send(ex, f.code, obj("STATUS", 0, "ERROR_MSG", f.getMessage()));
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            send(ex, 400, obj("STATUS", 0, "ERROR_MSG", "Bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, obj("STATUS", 0, "ERROR_MSG", "Server error: " + e));
        }
    }

    private static JsonElement answer(String path, JsonObject me, JsonElement body) {
        JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        if (path.startsWith("STAFF_REPORT/GET_SCORING_") || path.equals("STAFF_REPORT/GET_CCRIS_HTML")) {
            String key = path.endsWith("CCRIS_HTML") ? "CCRIS" : path.substring(25);
            if (!Arrays.asList("INFO", "BKG", "PRO", "GUR", "OTHER", "DESC", "NDI_1", "NDI_2", "NDI_3", "CCRIS").contains(key)) {
                throw new Fail(404, "No such endpoint: " + path);
            }
            if (!Arrays.asList(3, 4, 6).contains(id(me, "STAFF_RULE"))) throw new Fail(403, "Scores are for credit staff and managers");
            JsonObject c = find(me, id(in, "MAJ_SEQ_ID"));
            return key.equals("INFO") ? info(c) : list(score(c), key);
        }
        switch (path) {
            case "STAFF_LOGIN/GET_STAFF_DATA":
                self(me, in, "STAFF_ID");
                return obj("Employee_ID", str(me, "Employee_ID"), "STAFF_NAME", str(me, "STAFF_NAME"), "STAFF_MAIL", str(me, "STAFF_MAIL"),
                        "STAFF_RULE", id(me, "STAFF_RULE"));
            case "Common/BRAND_REF": {
                JsonArray out = new JsonArray();
                for (String brand : data.getAsJsonObject("VEHICLES").keySet()) out.add(obj("CAR_BRAND", brand, "CAR_MODEL", ""));
                return out;
            }
            case "Common/MODEL_REF": {
                JsonArray out = new JsonArray();
                for (Map.Entry<String, JsonElement> brand : data.getAsJsonObject("VEHICLES").entrySet()) {
                    if (!brand.getKey().equalsIgnoreCase(str(in, "CAR_BRAND"))) continue;
                    for (JsonElement model : brand.getValue().getAsJsonArray()) out.add(obj("CAR_BRAND", brand.getKey(), "CAR_MODEL", model));
                }
                return out;
            }
            case "Common/PUB_REF": {
                JsonElement refs = data.getAsJsonObject("REFERENCES").get(str(in, "REF_TYPE"));
                if (refs == null) throw new Fail(404, "Unknown reference type " + str(in, "REF_TYPE"));
                return refs;
            }
            case "Common/DEPT_REF": {
                self(me, in, "STAFF_ID");
                JsonArray out = new JsonArray();
                for (JsonObject d : all(data.get("DEPARTMENTS"))) {
                    if (id(me, "STAFF_RULE") > 2 || str(d, "ID").equals(str(me, "DEPT"))) out.add(d);
                }
                return out;
            }
            case "Common/SALES_REF": {
                JsonArray out = new JsonArray();
                for (JsonObject u : all(data.get("USERS"))) {
                    if (id(u, "STAFF_RULE") == 1 && (str(me, "DEPT").isEmpty() || str(me, "DEPT").equals(str(u, "DEPT")))) {
                        out.add(obj("USR_ID", str(u, "Employee_ID"), "USR_NME", str(u, "STAFF_NAME")));
                    }
                }
                return out;
            }
            case "Common/GET_DEALER_ID": {
                JsonArray out = new JsonArray();
                for (JsonObject d : all(data.get("DEALERS"))) {
                    if (lower(str(d, "CAR_DLR_NAME")).contains(lower(str(in, "CAR_DLR_NAME").trim()))) out.add(d);
                }
                return out;
            }
            case "Common/GET_FILE_SEQ_ID":
                return obj("FILE_SEQ_ID", String.valueOf(++fileSeq));
            case "STAFF_DTL/GET_BASE_CUST_DATA":
                return customer(str(in, "CUST_ID_NO"));
            case "STAFF_LIST/GET_DRAFT_CASE_LIST":
                self(me, in, "STAFF_ID");
                return cases(me, in, true);
            case "STAFF_LIST/GET_STAFF_CASE_LIST":
            case "STAFF_LIST/GET_STAFF_CASE_SEARCH":
                self(me, in, "STAFF_ID");
                return cases(me, in, false);
            case "STAFF_DTL/GET_CASE_DTL_APP":
                return detail(me, find(me, id(in, "MAJ_SEQ_ID")));
            case "STAFF_DTL/GET_CASE_LOG_APP": {
                JsonArray out = new JsonArray();
                for (JsonElement log : find(me, id(in, "APR_MAJ_SEQ_ID")).getAsJsonArray("LOGS")) out.add(log);
                return reversed(out);
            }
            case "STAFF_DTL/NEW_CASE_CREATE":
                return newCase(me, in);
            case "STAFF_DTL/SAVE_STAFF_DATA":
                save(me, in);
                return null;
            case "STAFF_LIST/CASE_APPROVE_SUBMIT":
                return decide(me, body.getAsJsonArray(), true);
            case "STAFF_LIST/CASE_REJECT_SUBMIT":
                return decide(me, body.getAsJsonArray(), false);
            case "STAFF_MAIN/GET_STAFF_CASE_COUNT": {
                self(me, in, "STAFF_ID");
                JsonArray out = new JsonArray();
                for (int status = 1; status <= 5; status++) {
                    int count = 0;
                    double amount = 0;
                    for (JsonObject c : all(data.get("CASES"))) {
                        if (visible(me, c) && id(c, "CASE_STAT_ID") == status && inRange(day(str(c, "APPLY_DT")), in)) {
                            count++;
                            amount += amount(c);
                        }
                    }
                    out.add(obj("CASE_STAT", status, "CASE_COUNT", count, "CASE_AMT", amount));
                }
                return out;
            }
            case "STAFF_REPORT/GET_STAFF_REPORTS":
                return report(me, in);
            case "STAFF_REPORT/GET_STAFF_REPORTS_TOTAL": {
                double amount = 0;
                List<JsonObject> found = dashboardCases(me, in);
                for (JsonObject c : found) amount += amount(c);
                return arr(obj("TOTAL_COUNT", found.size(), "TOTAL_AMT", amount));
            }
            case "STAFF_REPORT/GET_STAFF_REPORTS_DTL": {
                // A department already chosen is broken down into its sales staff.
                String by = str(in, "GROUP_BY").equals("DEPT") && !str(in, "SALES_DEPT").isEmpty() ? "SALES" : str(in, "GROUP_BY");
                Map<String, JsonObject> rows = new LinkedHashMap<>();
                for (JsonObject c : dashboardCases(me, in)) {
                    String[] g = groupOf(c, by);
                    JsonObject r = rows.computeIfAbsent(g[0], k -> obj("GROUP_BY_ID", g[0], "GROUP_BY_NME", g[1], "GROUP_COUNT", 0, "GROUP_AMT", 0));
                    r.addProperty("GROUP_COUNT", id(r, "GROUP_COUNT") + 1);
                    r.addProperty("GROUP_AMT", num(r, "GROUP_AMT") + amount(c));
                }
                List<JsonObject> sorted = new ArrayList<>(rows.values());
                sorted.sort(Comparator.comparingDouble((JsonObject r) -> -num(r, "GROUP_AMT")));
                return GSON.toJsonTree(sorted);
            }
            case "EIP/GET_VISIT_RECORD_YYYYMMDD": {
                self(me, in, "SALES_USR_ID");
                JsonArray out = new JsonArray();
                for (JsonObject v : all(data.get("EIP_VISITS"))) {
                    if (str(v, "SALES_USR_ID").equals(str(me, "Employee_ID")) && str(v, "VISIT_DT").equals(str(in, "YYYYMMDD"))) out.add(visit(v));
                }
                return obj("VISIT_INFO", reversed(out));
            }
            case "EIP/GET_VISIT_RECORD_YYYYMM": {
                self(me, in, "SALES_USR_ID");
                Map<String, JsonObject> days = new TreeMap<>(Comparator.reverseOrder());
                for (JsonObject v : all(data.get("EIP_VISITS"))) {
                    String day = str(v, "VISIT_DT");
                    if (!str(v, "SALES_USR_ID").equals(str(me, "Employee_ID")) || !day.startsWith(str(in, "YYYYMM"))) continue;
                    JsonObject d = days.computeIfAbsent(day, k -> obj("VISIT_DT", LocalDate.parse(k, DateTimeFormatter.BASIC_ISO_DATE) + "T00:00:00",
                            "KILOMETRE", 0, "LOCATION", 0, "TIME_TAKEN", 0));
                    d.addProperty("KILOMETRE", num(d, "KILOMETRE") + num(v, "KILOMETER"));
                    d.addProperty("LOCATION", id(d, "LOCATION") + (str(v, "STATUS").equals("I") ? 1 : 0));
                    d.addProperty("TIME_TAKEN", id(d, "TIME_TAKEN") + id(v, "TRAFFIC_TIME") + id(v, "TALK_TIME"));
                }
                for (JsonObject d : days.values()) d.addProperty("KILOMETRE", Math.round(num(d, "KILOMETRE") * 10) / 10.0);
                return obj("VISIT_INFO", GSON.toJsonTree(days.values()));
            }
            case "EIP/INSERT_VISIT_RECORD": {
                self(me, in, "SALES_USR_ID");
                if (!str(in, "VISIT_DT").matches("\\d{8}") || !str(in, "STATUS").matches("[SIOED]")) {
                    throw new Fail(400, "VISIT_DT (yyyyMMdd) and STATUS (S, I, O, E or D) are required");
                }
                JsonObject v = visit(in);
                v.addProperty("SALES_USR_ID", str(in, "SALES_USR_ID"));
                v.addProperty("VISIT_DT", str(in, "VISIT_DT"));
                data.getAsJsonArray("EIP_VISITS").add(v);
                return visit(v);
            }
            case "STAFF_DTL/NOTICE": {
                List<JsonObject> mine = notices(me, in);
                mine.sort(Comparator.comparing((JsonObject n) -> str(n, "NOTI_DT")).thenComparing(n -> id(n, "NOTI_MSG_MAJ")).reversed());
                int size = id(in, "PAGE_REC_COUNT") > 0 ? id(in, "PAGE_REC_COUNT") : 15;
                int from = Math.max(0, id(in, "PAGE_NUM") - 1) * size;
                return GSON.toJsonTree(mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size())));
            }
            case "STAFF_DTL/NOTICE_COUNT": {
                int unread = 0;
                List<JsonObject> mine = notices(me, in);
                for (JsonObject n : mine) unread += str(n, "IS_READ").equals("Y") ? 0 : 1;
                return obj("NO_READ_COUNT", unread, "READ_COUNT", mine.size() - unread);
            }
            case "STAFF_DTL/NOTICE_READ":
                for (JsonObject n : notices(me, in)) {
                    if (!str(n, "NOTI_MSG_MAJ").equals(str(in, "NOTI_MSG_MAJ")) || !str(n, "SUB_SEQ_ID").equals(str(in, "SUB_SEQ_ID"))) continue;
                    if (str(in, "STATUS").equals("R")) {
                        n.addProperty("IS_READ", "Y");
                    } else if (str(in, "STATUS").equals("D")) {
                        data.getAsJsonArray("NOTIFICATIONS").remove(n);
                    } else {
                        throw new Fail(400, "STATUS must be R (read) or D (delete)");
                    }
                    return null;
                }
                throw new Fail(404, "No such notification");
            case "Upload/v1/GroupReady":
                groupReady(me, in);
                return null;
            default:
                throw new Fail(404, "No such endpoint: " + path);
        }
    }

    // ---- login and token ----

    private static JsonObject login(JsonObject in) {
        for (JsonObject u : all(data.get("USERS"))) {
            if (!str(u, "LOGIN_ID").equalsIgnoreCase(str(in, "Login_ID").trim()) || !str(u, "PASSWORD").equals(str(in, "Login_PWD"))) continue;
            byte[] bytes = new byte[24];
            RANDOM.nextBytes(bytes);
            String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            sessions.put(token, new String[]{str(u, "Employee_ID"), str(in, "APP_ID")});
            u.addProperty("PUSH_KEY", str(in, "PUSH_KEY"));
            return obj("IsAuthenticated", true, "Employee_ID", str(u, "Employee_ID"), "Employee_Name", str(u, "STAFF_NAME"),
                    "Name", str(u, "STAFF_NAME"), "Token", token, "AuthenticationType", "Basic", "APPROVE_POLICY", id(u, "APPROVE_POLICY"), "IS_NEWAPP", 0);
        }
        throw new Fail(401, "Invalid login ID or password");
    }

    /** The signed-in staff of the request's "Basic base64(appId:token)" header, else 401. */
    private static JsonObject auth(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.startsWith("Basic ")) {
            try {
                String[] pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), UTF_8).split(":", 2);
                String[] session = pair.length == 2 ? sessions.get(pair[1]) : null;
                if (session != null && session[1].equals(pair[0])) return user(session[0]);
            } catch (IllegalArgumentException e) {
                // not Base64: unauthorised below
            }
        }
        throw new Fail(401, "Missing or invalid Authorization");
    }

    private static void self(JsonObject me, JsonObject in, String key) {
        if (!str(in, key).equals(str(me, "Employee_ID"))) throw new Fail(403, key + " is not the signed-in staff");
    }

    // ---- cases ----

    /** Sales see their own cases, sales managers their department's, the other roles all but drafts. */
    private static boolean visible(JsonObject me, JsonObject c) {
        if (id(me, "STAFF_RULE") == 1) return str(c, "SALES_USR_ID").equals(str(me, "Employee_ID"));
        if (id(c, "CASE_STAT_ID") == 0) return false;
        return id(me, "STAFF_RULE") != 2 || str(me, "DEPT").equals(str(user(str(c, "SALES_USR_ID")), "DEPT"));
    }

    private static boolean canAct(JsonObject me, JsonObject c) {
        int status = id(c, "CASE_STAT_ID");
        return visible(me, c) && id(c, "STAGE") == id(me, "STAFF_RULE") && status != 2 && status != 4;
    }

    private static JsonObject find(JsonObject me, int id) {
        JsonObject c = first("CASES", "MAJ_SEQ_ID", String.valueOf(id));
        if (c == null || !visible(me, c)) throw new Fail(404, "No case " + id);
        return c;
    }

    private static JsonArray cases(JsonObject me, JsonObject in, boolean drafts) {
        int wanted = id(in, "APR_MAJ_SEQ_ID");
        int status = id(in, "QUERY_CASE_STAT");
        String words = lower(str(in, "QUERY_STRING").trim());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : all(data.get("CASES"))) {
            int s = id(c, "CASE_STAT_ID");
            boolean match = wanted > 0 ? id(c, "MAJ_SEQ_ID") == wanted
                    : drafts == (s == 0) && (status == 0 || s == status) && inRange(day(str(c, "APPLY_DT")), in) && text(c).contains(words);
            if (match && visible(me, c)) found.add(c);
        }
        found.sort(Comparator.comparing((JsonObject c) -> str(c, "APPLY_DT")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject c : found) out.add(row(me, c));
        return out;
    }

    private static String text(JsonObject c) {
        JsonObject o = c.getAsJsonObject("OBJ_DATA");
        return lower(String.join(" ", str(c, "APR_CASE_NO"), str(c.getAsJsonObject("CUST_DATA"), "CUST_NAME"),
                str(c.getAsJsonObject("CUST_DATA"), "CUST_ID_NO"), str(o, "OBJ_LIC_NO"), str(o, "OBJ_CAR_BRAND"), str(o, "OBJ_CAR_MODEL"),
                dealerName(c), str(user(str(c, "SALES_USR_ID")), "STAFF_NAME")));
    }

    /** A case as the lists show it (ContractCase, with MAJ_SEQ_ID for the draft and search rows). */
    private static JsonObject row(JsonObject me, JsonObject c) {
        JsonObject cust = c.getAsJsonObject("CUST_DATA");
        JsonObject o = c.getAsJsonObject("OBJ_DATA");
        JsonObject q = c.getAsJsonObject("QUOTATION_DATA");
        double loan = loan(c);
        int tenure = id(o, "APR_TEST_PRD_NUM");
        int status = id(c, "CASE_STAT_ID");
        int stage = id(c, "STAGE");
        String act = canAct(me, c) ? "Y" : "N";
        return obj("APR_MAJ_SEQ_ID", id(c, "MAJ_SEQ_ID"), "MAJ_SEQ_ID", id(c, "MAJ_SEQ_ID"), "APR_CASE_NO", str(c, "APR_CASE_NO"),
                "STG_ID", stage == 6 ? "9" : stage == 4 ? "3" : "6", "STAFF_ID", str(c, "LAST_USR_ID"), "CAR_DLR_NAME", dealerName(c),
                "CUST_ID", str(cust, "CUST_ID_NO"), "CUST_NME", str(cust, "CUST_NAME"), "CUST_TEL", str(cust, "CUST_CELLPHONE1"),
                "CUST_EMAIL", str(cust, "CUST_EMAIL"), "BRAND_MDL", (str(o, "OBJ_CAR_BRAND") + " " + str(o, "OBJ_CAR_MODEL")).trim(),
                "OBJ_LIC_NO", str(o, "OBJ_LIC_NO"), "TERMS", String.valueOf(tenure), "LOAN_AMT", loan, "FLAT_RATE", str(c, "FLAT_RATE"),
                "APR_APRV_AMT", num(c, "APR_APRV_AMT"), "TOTAL_PAYMENT", Math.round(loan * (1 + num(c, "FLAT_RATE") / 100 * tenure / 12) * 100) / 100.0,
                "LTV", ltv(c), "CAP", str(score(c), "CAP"), "SCORE", points(c), "MAXSCORE", id(score(c), "MAXSCORE"), "SCORING", grade(c),
                "CREDIT_COMM", str(c, "CREDIT_COMM"), "SALES_PERSON", str(q, "SALES_PERSON"), "SALES_PERSON_NRIC", str(q, "SALES_PERSON_NRIC"),
                "SHOW_RETURN_BUTTON", act, "SHOW_RS_BOUTTON", act, "CASE_STAT", STATUS[status], "CASE_STAT_ID", String.valueOf(status));
    }

    /** A case as GET_CASE_DTL_APP answers it (ContractCaseDetail), names looked up from the references. */
    private static JsonObject detail(JsonObject me, JsonObject c) {
        JsonObject cust = c.getAsJsonObject("CUST_DATA").deepCopy();
        cust.addProperty("APR_CAR_DLR_ID", str(c, "APR_CAR_DLR_ID"));
        cust.addProperty("CUST_IDENTITY_TYPE_NME", ref("IDENTITY_TYPE", str(cust, "CUST_IDENTITY_TYPE")));
        cust.addProperty("CUST_NATIONALITY_NME", ref("NATIONALITY", str(cust, "CUST_NATIONALITY")));
        cust.addProperty("RACE_NME", ref("RACE", str(cust, "RACE")));
        JsonObject q = c.getAsJsonObject("QUOTATION_DATA").deepCopy();
        q.addProperty("APLCNT_ID_NME", str(user(str(q, "APLCNT_ID")), "STAFF_NAME"));
        q.addProperty("APR_CAP_USE_NME", ref("CAP_USE", str(q, "APR_CAP_USE")));
        q.addProperty("FILE_SEQ_ID", id(c, "FILE_SEQ_ID"));
        JsonArray files = new JsonArray();
        for (JsonObject f : all(c.get("FILE_DATA"))) {
            JsonObject file = f.deepCopy();
            file.remove("CONTENT");
            file.addProperty("FILE_SEQ_ID", id(c, "FILE_SEQ_ID"));
            file.addProperty("FILE_URL", "http://127.0.0.1:" + http.getAddress().getPort() + "/MY_STAFF_API/STAFF_DTL/FILE_DOWNLOAD?FILE_SEQ_ID=" + id(c, "FILE_SEQ_ID") + "&FILE_DTL_SEQ_ID=" + id(f, "FILE_DTL_SEQ_ID"));
            files.add(file);
        }
        return obj("MAJ_SEQ_ID", id(c, "MAJ_SEQ_ID"), "CAR_DLR_NAME", dealerName(c), "APR_CAR_DLR_ID", str(c, "APR_CAR_DLR_ID"),
                "EDIT", canAct(me, c) && id(c, "STAGE") == 1 ? "Y" : "N", "FLAT_RATE", num(c, "FLAT_RATE"), "CUST_DATA", cust,
                "CONTACT_DATA", related(c, "CONTACT_DATA"), "GUARANTOR_DATA", related(c, "GUARANTOR_DATA"), "OBJ_DATA", c.get("OBJ_DATA"),
                "QUOTATION_DATA", q, "FILE_DATA", files);
    }

    private static JsonArray related(JsonObject c, String key) {
        JsonArray out = new JsonArray();
        for (JsonObject p : all(c.get(key))) {
            JsonObject person = p.deepCopy();
            person.addProperty("RLT_WITH_APLCNT_RLTN_NME", ref("APR_APLCNT_RLTN", str(p, "RLT_WITH_APLCNT_RLTN")));
            out.add(person);
        }
        return out;
    }

    private static JsonObject newCase(JsonObject me, JsonObject in) {
        self(me, in, "STAFF_ID");
        if (id(me, "STAFF_RULE") != 1) throw new Fail(403, "Only sales staff create cases");
        int id = 0;
        for (JsonObject c : all(data.get("CASES"))) id = Math.max(id, id(c, "MAJ_SEQ_ID"));
        id++;
        JsonObject c = obj("MAJ_SEQ_ID", id, "APR_CASE_NO", "OBD-" + id, "FILE_SEQ_ID", ++fileSeq, "CASE_STAT_ID", 0, "STAGE", 1,
                "SALES_USR_ID", str(me, "Employee_ID"), "APR_CAR_DLR_ID", "", "APPLY_DT", now(), "COMM_DT", "", "LAST_USR_ID", str(me, "Employee_ID"),
                "CREDIT_COMM", "", "FLAT_RATE", 0, "APR_APRV_AMT", 0, "CUST_DATA", new JsonObject(), "QUOTATION_DATA", new JsonObject(),
                "OBJ_DATA", new JsonObject(), "GUARANTOR_DATA", new JsonArray(), "CONTACT_DATA", new JsonArray(), "FILE_DATA", new JsonArray(),
                "LOGS", new JsonArray());
        data.getAsJsonArray("CASES").add(c);
        log(c, "Case created by " + str(me, "STAFF_NAME"), "");
        return obj("MAJ_SEQ_ID", id, "FILE_SEQ_ID", id(c, "FILE_SEQ_ID"));
    }

    /** SAVE_STAFF_DATA: the sales person's form (PostSendContractCaseModel) replaces the case's data. */
    private static void save(JsonObject me, JsonObject in) {
        JsonObject f = in.getAsJsonObject("STAFF_FORM_DATA");
        JsonObject c = find(me, id(f, "MAJ_SEQ_ID"));
        if (!canAct(me, c) || id(c, "STAGE") != 1) throw new Fail(409, "Case " + str(c, "APR_CASE_NO") + " cannot be edited now");
        if (!str(f, "APR_CAR_DLR_ID").isEmpty() && first("DEALERS", "CAR_DLR_ID", str(f, "APR_CAR_DLR_ID")) == null) {
            throw new Fail(400, "Unknown dealer " + str(f, "APR_CAR_DLR_ID"));
        }
        c.add("CUST_DATA", obj("CUST_ID_NO", str(f, "CUST_ID_NO"), "CUST_NAME", str(f, "CUST_NAME"), "CUST_IDENTITY_TYPE", str(f, "CUST_IDENITY_TYPE"),
                "CUST_NATIONALITY", str(f, "CUST_NATIONALITY"), "RACE", str(f, "CUST_RACE"), "RACE_OTHER", str(f, "CUST_RACE_OTHER"),
                "CUST_CELLPHONE1", str(f, "CELLPHONE"), "WORK_IN_S", str(f, "CUST_WORKING_IN_SINGAPORE"), "OP_ID_NO", str(f, "OP_ID_NO"),
                "OP_NAME", str(f, "OP_NAME"), "CUST_EMAIL", str(c.getAsJsonObject("CUST_DATA"), "CUST_EMAIL")));
        c.add("QUOTATION_DATA", obj("APLCNT_ID", str(f, "SAL_ID"), "SALES_PERSON", str(f, "SALES_PERSON"), "SALES_PERSON_NRIC", str(f, "SALES_PERSON_NRIC"),
                "APR_COND_CHG", str(f, "APR_COND_CHG"), "APR_CAP_USE", str(f, "APR_CAP_USE"), "APR_REG_FEE_TAX_INCL_AMT", num(f, "APR_REG_FEE_TAX_INCL_AMT")));
        c.addProperty("APR_CAR_DLR_ID", str(f, "APR_CAR_DLR_ID"));
        c.addProperty("FLAT_RATE", num(f, "FLAT_RATE"));
        JsonObject o = in.has("OBJ_DATA") && in.get("OBJ_DATA").isJsonObject() ? in.getAsJsonObject("OBJ_DATA") : new JsonObject();
        JsonObject old = c.getAsJsonObject("OBJ_DATA");
        c.add("OBJ_DATA", obj("OBJ_LIC_NO", str(o, "OBJ_LIC_NO"), "OBJ_CAR_BRAND", str(o, "OBJ_CAR_BRAND"), "OBJ_CAR_MODEL", str(o, "OBJ_CAR_MODEL"),
                "OBJ_PROD_YEAR", String.valueOf(id(o, "OBJ_PROD_YEAR")), "OBJ_PROD_MONTH", String.valueOf(id(o, "OBJ_PROD_MONTH")),
                "OBJ_REG_YEAR", str(old, "OBJ_REG_YEAR"), "OBJ_CAR_SERIES", str(old, "OBJ_CAR_SERIES"), "OBJ_MODEL_DESC", str(o, "DESC"),
                "OBJ_MODEL_TABLE", str(o, "TABLE_MODEL"), "OBJ_MKT_VAL", num(o, "OBJ_MKT_VAL"),
                "APR_APRV_AMT", num(f, "APR_APRV_AMT") > 0 ? num(f, "APR_APRV_AMT") : num(o, "OBJ_APR_APRV_AMT"), "APR_TEST_PRD_NUM", id(f, "TENURE")));
        JsonArray guarantors = new JsonArray();
        JsonArray contacts = new JsonArray();
        for (JsonObject g : all(in.get("GUAR_DATA"))) {
            guarantors.add(obj("SUB_SEQ_ID", guarantors.size() + 1, "RLT_ID_NO", str(g, "RLT_ID_NO"), "RLT_NAME", str(g, "RLT_NAME"),
                    "RLT_WITH_APLCNT_RLTN", str(g, "RLT_BORROWER"), "RLT_CELLPHONE1", str(g, "RLT_CELLPHONE")));
        }
        for (JsonObject p : all(in.get("CONTACT_DATA"))) {
            contacts.add(obj("SUB_SEQ_ID", contacts.size() + 1, "RLT_NAME", str(p, "RLT_NAME"), "RLT_WITH_APLCNT_RLTN", str(p, "RLT_BORROWER"),
                    "RLT_CELLPHONE1", str(p, "RLT_CELLPHONE"), "RLT_CELLPHONE2", str(p, "RLT_CELLPHONE2"), "RLT_TEL_AREA_CODE1", str(p, "RLT_TEL_AREA_CODE1"),
                    "RLT_CONTACT_TEL1", str(p, "RLT_CONTACT_TEL1"), "RLT_TEL_AREA_CODE2", str(p, "RLT_TEL_AREA_CODE2"), "RLT_CONTACT_TEL2", str(p, "RLT_CONTACT_TEL2")));
        }
        c.add("GUARANTOR_DATA", guarantors);
        c.add("CONTACT_DATA", contacts);
        log(c, "Case data saved by " + str(me, "STAFF_NAME"), "");
    }

    /** CASE_APPROVE_SUBMIT / CASE_REJECT_SUBMIT: every case is checked first, then all move together. */
    private static JsonObject decide(JsonObject me, JsonArray list, boolean approve) {
        List<JsonObject[]> todo = new ArrayList<>();
        for (JsonObject in : all(list)) {
            self(me, in, "STAFF_ID");
            JsonObject c = find(me, id(in, "APR_MAJ_SEQ_ID"));
            String no = str(c, "APR_CASE_NO");
            if (!canAct(me, c)) throw new Fail(409, "Case " + no + " is not waiting for you");
            if (approve && id(c, "STAGE") == 1) {
                complete(c);
            } else if (approve && (num(in, "APR_APRV_AMT") <= 0 || num(in, "APR_APRV_AMT") > loan(c))) {
                throw new Fail(400, "Approved amount of case " + no + " must be above 0 and at most " + money(loan(c)));
            } else if (!approve && (id(c, "STAGE") == 1 || target(in) >= id(c, "STAGE") || id(in, "ACTION") < 1 || id(in, "ACTION") > 2)) {
                throw new Fail(400, "Case " + no + " can only be returned or rejected to an earlier stage");
            } else if (!approve && str(in, "REJECT_REMARKS").trim().isEmpty()) {
                throw new Fail(400, "A remark is needed to reject case " + no);
            }
            todo.add(new JsonObject[]{in, c});
        }
        StringBuilder wording = new StringBuilder();
        for (JsonObject[] job : todo) {
            JsonObject in = job[0];
            JsonObject c = job[1];
            int stage = id(c, "STAGE");
            String no = str(c, "APR_CASE_NO");
            String who = str(me, "STAFF_NAME") + " (" + ROLE[stage] + ")";
            int next;
            if (approve) {
                next = NEXT[stage];
                String remark = str(in, "APPROVE_REMARKS");
                c.addProperty("APR_APRV_AMT", stage == 1 ? loan(c) : num(in, "APR_APRV_AMT"));
                c.addProperty("CASE_STAT_ID", next == 0 ? 2 : stage == 1 ? 1 : 5);
                log(c, (stage == 1 ? "Submitted by " : "Approved by ") + who, remark);
                if (stage != 1 && !remark.isEmpty()) c.addProperty("CREDIT_COMM", remark);
                wording.append(next == 0 ? "Case " + no + " is fully approved." : "Case " + no + " now waits for " + ROLE[next] + ".").append('\n');
            } else {
                next = target(in);
                String action = id(in, "ACTION") == 1 ? "Returned" : "Rejected";
                c.addProperty("CASE_STAT_ID", id(in, "ACTION") == 1 ? 6 : 3);
                c.addProperty("CREDIT_COMM", str(in, "REJECT_REMARKS"));
                log(c, action + " by " + who + " to " + ROLE[next], str(in, "REJECT_REMARKS"));
                wording.append("Case ").append(no).append(" went back to ").append(ROLE[next]).append(".\n");
            }
            c.addProperty("STAGE", next);
            c.addProperty("LAST_USR_ID", str(me, "Employee_ID"));
            if (!str(c, "SALES_USR_ID").equals(str(me, "Employee_ID"))) {
                notice(str(c, "SALES_USR_ID"), "Case " + no + (approve ? " approved by " : " sent back by ") + str(me, "STAFF_NAME"), c);
            }
            for (JsonObject u : all(data.get("USERS"))) {
                if (next > 1 && id(u, "STAFF_RULE") == next && visible(u, c)) notice(str(u, "Employee_ID"), "Case " + no + " waits for your approval", c);
            }
        }
        return obj("NEXT_STG_WORDING", wording.toString().trim());
    }

    /** The stage a case is sent back to: STGIdEnum's SALES (0), CREDIT (2) or CREDIT_MANAGER (3). */
    private static int target(JsonObject in) {
        switch (id(in, "RETURN_STG_ID")) {
            case 0: return 1;
            case 2: return 3;
            case 3: return 4;
            default: throw new Fail(400, "Unknown RETURN_STG_ID " + str(in, "RETURN_STG_ID"));
        }
    }

    private static void complete(JsonObject c) {
        List<String> missing = new ArrayList<>();
        JsonObject cust = c.getAsJsonObject("CUST_DATA");
        JsonObject o = c.getAsJsonObject("OBJ_DATA");
        if (str(cust, "CUST_ID_NO").isEmpty() || str(cust, "CUST_NAME").isEmpty()) missing.add("customer");
        if (str(c, "APR_CAR_DLR_ID").isEmpty()) missing.add("dealer");
        if (str(o, "OBJ_CAR_BRAND").isEmpty() || str(o, "OBJ_CAR_MODEL").isEmpty()) missing.add("vehicle");
        if (loan(c) <= 0 || id(o, "APR_TEST_PRD_NUM") <= 0) missing.add("amount and tenure");
        if (!missing.isEmpty()) throw new Fail(400, "Case " + str(c, "APR_CASE_NO") + " lacks " + String.join(", ", missing));
    }

    private static void log(JsonObject c, String wording, String remark) {
        c.getAsJsonArray("LOGS").add(obj("LOG_DATETIME", now(), "LOG_WORDING", wording, "REMARK", remark));
    }

    private static void notice(String user, String text, JsonObject c) {
        int max = 0;
        for (JsonObject n : all(data.get("NOTIFICATIONS"))) max = Math.max(max, id(n, "NOTI_MSG_MAJ"));
        data.getAsJsonArray("NOTIFICATIONS").add(obj("USR_ID", user, "NOTI_MSG_MAJ", String.valueOf(max + 1), "SUB_SEQ_ID", "1", "NOTI_TYPE", 1,
                "NOTI_TXT", text, "NOTI_DT", now(), "APPLY_DT", now(), "IS_READ", "N", "CASE_MAJ_SEQ_ID", id(c, "MAJ_SEQ_ID"),
                "NOTI_CASE_ID", str(c, "APR_CASE_NO"), "NOTI_CASE_RECORD_ID", "", "AGREEMENT_NO", str(c, "APR_CASE_NO")));
    }

    private static List<JsonObject> notices(JsonObject me, JsonObject in) {
        self(me, in, "CUST_ID");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : all(data.get("NOTIFICATIONS"))) {
            if (str(n, "USR_ID").equals(str(me, "Employee_ID"))) mine.add(n);
        }
        return mine;
    }

    /** GET_BASE_CUST_DATA: the latest data of a customer (or guarantor) by identity number; null if unknown. */
    private static JsonObject customer(String idNo) {
        String key = idNo.replaceAll("[^0-9A-Za-z]", "");
        if (key.isEmpty()) throw new Fail(400, "CUST_ID_NO is required");
        List<JsonObject> byDate = all(data.get("CASES"));
        byDate.sort(Comparator.comparing((JsonObject c) -> str(c, "APPLY_DT")).reversed());
        for (JsonObject c : byDate) {
            JsonObject d = c.getAsJsonObject("CUST_DATA");
            if (!str(d, "CUST_ID_NO").replaceAll("[^0-9A-Za-z]", "").equalsIgnoreCase(key)) continue;
            return obj("CUST_ID", str(d, "CUST_ID_NO"), "CUST_NAME", str(d, "CUST_NAME"), "CUST_IDENTITY_TYPE", str(d, "CUST_IDENTITY_TYPE"),
                    "CUST_IDENTITY_TYPE_NME", ref("IDENTITY_TYPE", str(d, "CUST_IDENTITY_TYPE")), "CUST_NATIONALITY", str(d, "CUST_NATIONALITY"),
                    "CUST_NATIONALITY_NME", ref("NATIONALITY", str(d, "CUST_NATIONALITY")), "CUST_CELLPHONE1", str(d, "CUST_CELLPHONE1"),
                    "CUST_PHONE", str(d, "CUST_CELLPHONE1"), "OP_ID", str(d, "OP_ID_NO"), "OP_NAME", str(d, "OP_NAME"), "RACE", str(d, "RACE"),
                    "RACE_OTHER", str(d, "RACE_OTHER"), "WORK_IN_S", str(d, "WORK_IN_S"));
        }
        for (JsonObject c : byDate) {
            for (JsonObject g : all(c.get("GUARANTOR_DATA"))) {
                if (!str(g, "RLT_ID_NO").replaceAll("[^0-9A-Za-z]", "").equalsIgnoreCase(key)) continue;
                return obj("CUST_ID", str(g, "RLT_ID_NO"), "CUST_NAME", str(g, "RLT_NAME"), "CUST_CELLPHONE1", str(g, "RLT_CELLPHONE1"),
                        "CUST_PHONE", str(g, "RLT_CELLPHONE1"));
            }
        }
        return null;
    }

    // ---- scores ----

    private static JsonObject score(JsonObject c) {
        return c.has("SCORE") ? c.getAsJsonObject("SCORE") : new JsonObject();
    }

    private static JsonArray list(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The sum of the COLUMN_SCOREs of the background, profile, guarantor, other and description lists. */
    private static int points(JsonObject c) {
        int sum = 0;
        for (String key : SCORE_LISTS) {
            for (JsonObject column : all(list(score(c), key))) sum += (int) num(column, "COLUMN_SCORE");
        }
        return sum;
    }

    private static String grade(JsonObject c) {
        if (!c.has("SCORE")) return "";
        int percent = points(c) * 100 / Math.max(1, id(score(c), "MAXSCORE"));
        return percent >= 75 ? "A" : percent >= 60 ? "B" : percent >= 45 ? "C" : "D";
    }

    /** GET_SCORING_INFO: the case's own figures. */
    private static JsonArray info(JsonObject c) {
        JsonObject cust = c.getAsJsonObject("CUST_DATA");
        JsonObject q = c.getAsJsonObject("QUOTATION_DATA");
        JsonObject o = c.getAsJsonObject("OBJ_DATA");
        double rate = num(c, "FLAT_RATE");
        int n = id(o, "APR_TEST_PRD_NUM");
        String[][] rows = {
                {"Borrower Name", str(cust, "CUST_NAME")},
                {"Race", ref("RACE", str(cust, "RACE"))},
                {"Finance Type", ref("CAP_USE", str(q, "APR_CAP_USE"))},
                {"Final Amount(RM)", money(num(c, "APR_APRV_AMT"))},
                {"Combined Amount(RM)", money(loan(c) + num(q, "APR_REG_FEE_TAX_INCL_AMT"))},
                {"CAP", str(score(c), "CAP")},
                {"LTV", ltv(c)},
                {"Int. Rate", String.format(Locale.ROOT, "%.2f%%", rate)},
                {"IRR After Commission", String.format(Locale.ROOT, "%.2f%%", rate * 2 * n / (n + 1))},
                {"Car Model & Brand", (str(o, "OBJ_CAR_BRAND") + " " + str(o, "OBJ_CAR_MODEL")).trim()},
                {"Dealer", dealerName(c)},
                {"Instruction", str(q, "APR_COND_CHG")}};
        JsonArray out = new JsonArray();
        for (String[] r : rows) out.add(obj("COLUMN_NAME", r[0], "COLUMN_VALUE", r[1], "COLUMN_SCORE", ""));
        return out;
    }

    // ---- reports ----

    /** GET_STAFF_REPORTS: rows per group (SALES, DEALER, else department) and date bucket; STAFF_ID may name a department or dealer to report on. */
    private static JsonArray report(JsonObject me, JsonObject in) {
        String scope = str(in, "STAFF_ID");
        String dateGroup = str(in, "DATE_GROUP");
        Map<String, JsonObject> rows = new TreeMap<>();
        for (JsonObject c : all(data.get("CASES"))) {
            String day = day(str(c, str(in, "DATE_TYPE").equals("COMM") ? "COMM_DT" : "APPLY_DT"));
            int status = id(c, "CASE_STAT_ID");
            if (!visible(me, c) || status == 0 || !inRange(day, in)
                    || first("DEPARTMENTS", "ID", scope) != null && !scope.equals(str(user(str(c, "SALES_USR_ID")), "DEPT"))
                    || first("DEALERS", "CAR_DLR_ID", scope) != null && !scope.equals(str(c, "APR_CAR_DLR_ID"))) continue;
            String date = dateGroup.equals("YEAR") ? day.substring(0, 4) : dateGroup.equals("DAY") ? day : day.substring(0, 6);
            String[] g = groupOf(c, str(in, "GROUP_BY"));
            JsonObject r = rows.computeIfAbsent(g[0] + "/" + date, k -> obj("SAL_DEPT_ID", g[0], "SAL_DEPT_NME", g[1], "DATE", date));
            String kind = status == 2 ? "APRV" : status == 4 ? "ACTV" : status == 3 ? "PRE_REJECT" : status == 5 ? "WAITDOC" : null;
            for (String k : new String[]{"TOTAL", kind}) {
                if (k == null) continue;
                r.addProperty(k + "_COUNT", id(r, k + "_COUNT") + 1);
                r.addProperty(k + "_AMT", (long) num(r, k + "_AMT") + Math.round(amount(c)));
            }
        }
        for (JsonObject r : rows.values()) {
            for (String k : new String[]{"APRV_COUNT", "APRV_AMT", "ACTV_COUNT", "ACTV_AMT", "PRE_REJECT_COUNT", "PRE_REJECT_AMT", "WAITDOC_COUNT", "WAITDOC_AMT"}) {
                r.addProperty(k, (long) num(r, k));
                double total = num(r, k.endsWith("COUNT") ? "TOTAL_COUNT" : "TOTAL_AMT");
                r.addProperty(k + "_PCNT", total > 0 ? Math.round(num(r, k) * 1000 / total) / 10.0 : 0);
            }
        }
        return GSON.toJsonTree(rows.values()).getAsJsonArray();
    }

    /** The cases behind the dashboard report: by status, apply date, finance type and sales department. */
    private static List<JsonObject> dashboardCases(JsonObject me, JsonObject in) {
        String status = str(in, "REPORT_STAT");
        String financeType = str(in, "FINANCE_TYPE");
        String dept = str(in, "SALES_DEPT");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : all(data.get("CASES"))) {
            int s = id(c, "CASE_STAT_ID");
            if (visible(me, c) && s != 0 && (status.isEmpty() || status.equals("0") || status.equals(String.valueOf(s)))
                    && inRange(day(str(c, "APPLY_DT")), in)
                    && (financeType.isEmpty() || financeType.equals(str(c.getAsJsonObject("QUOTATION_DATA"), "APR_CAP_USE")))
                    && (dept.isEmpty() || dept.equals(str(user(str(c, "SALES_USR_ID")), "DEPT")))) found.add(c);
        }
        return found;
    }

    private static String[] groupOf(JsonObject c, String by) {
        JsonObject sales = user(str(c, "SALES_USR_ID"));
        if (by.equals("SALES")) return new String[]{str(sales, "Employee_ID"), str(sales, "STAFF_NAME")};
        if (by.equals("DEALER")) return new String[]{str(c, "APR_CAR_DLR_ID"), dealerName(c)};
        return new String[]{str(sales, "DEPT"), str(first("DEPARTMENTS", "ID", str(sales, "DEPT")), "NME")};
    }

    // ---- EIP ----

    /** A visit as EIPData, every field present. */
    private static JsonObject visit(JsonObject v) {
        JsonObject out = new JsonObject();
        for (String k : VISIT_TEXT) out.addProperty(k, str(v, k));
        for (String k : new String[]{"FEE", "KILOMETER", "TOLL"}) out.addProperty(k, num(v, k));
        for (String k : new String[]{"TOE", "TALK_TIME", "TRAFFIC_TIME"}) out.addProperty(k, id(v, k));
        return out;
    }

    // ---- files ----

    private static void upload(HttpExchange ex, JsonObject me, byte[] body) {
        Map<String, byte[]> parts = multipart(ex, body);
        String group = text(parts, "GroupID");
        if (!parts.containsKey("File") || group.isEmpty() || text(parts, "FileName").isEmpty()) {
            throw new Fail(400, "File, FileName and GroupID are required");
        }
        JsonObject param = JsonParser.parseString(text(parts, "FileParam")).getAsJsonObject();
        fileCase(me, param);
        groups.computeIfAbsent(group, k -> new JsonArray()).add(obj("FileName", text(parts, "FileName"), "FileParam", param,
                "CONTENT", Base64.getEncoder().encodeToString(parts.get("File"))));
    }

    /** GroupReady: the group's files join their cases; a new ID or licence photo replaces the old one. */
    private static void groupReady(JsonObject me, JsonObject in) {
        JsonArray group = groups.remove(str(in, "GroupID"));
        if (group == null) throw new Fail(404, "No upload group " + str(in, "GroupID"));
        int dtl = 0;
        for (JsonObject c : all(data.get("CASES"))) {
            for (JsonObject f : all(c.get("FILE_DATA"))) dtl = Math.max(dtl, id(f, "FILE_DTL_SEQ_ID"));
        }
        for (JsonObject upload : all(group)) {
            JsonObject param = upload.getAsJsonObject("FileParam");
            JsonObject c = fileCase(me, param);
            String type = str(param, "FILE_TYPE").isEmpty() ? "2" : str(param, "FILE_TYPE");
            JsonArray files = c.getAsJsonArray("FILE_DATA");
            for (int i = files.size() - 1; i >= 0; i--) {
                JsonObject old = files.get(i).getAsJsonObject();
                if (Integer.parseInt(type) >= 3 && Integer.parseInt(type) <= 8 && str(old, "FILE_TYPE").equals(type)
                        && str(old, "CUST_ID").equals(str(param, "CUST_ID"))) files.remove(i);
            }
            files.add(obj("FILE_DTL_SEQ_ID", ++dtl, "FILE_TYPE", type, "FILE_NAME", str(upload, "FileName"), "CUST_ID", str(param, "CUST_ID"),
                    "CONTENT", str(upload, "CONTENT")));
            log(c, "Document " + str(upload, "FileName") + " uploaded by " + str(me, "STAFF_NAME"), "");
        }
    }

    private static JsonObject fileCase(JsonObject me, JsonObject param) {
        for (JsonObject c : all(data.get("CASES"))) {
            if ((str(c, "MAJ_SEQ_ID").equals(str(param, "MAJ_SEQ_ID")) || str(c, "FILE_SEQ_ID").equals(str(param, "FILE_SEQ_ID"))) && visible(me, c)) return c;
        }
        throw new Fail(404, "No case for file sequence " + str(param, "FILE_SEQ_ID"));
    }

    private static void download(HttpExchange ex, JsonObject me) throws IOException {
        Map<String, String> q = query(ex);
        for (JsonObject c : all(data.get("CASES"))) {
            if (!str(c, "FILE_SEQ_ID").equals(q.get("FILE_SEQ_ID")) || !visible(me, c)) continue;
            for (JsonObject f : all(c.get("FILE_DATA"))) {
                if (!str(f, "FILE_DTL_SEQ_ID").equals(q.get("FILE_DTL_SEQ_ID"))) continue;
                String type = URLConnection.guessContentTypeFromName(str(f, "FILE_NAME"));
                ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
                reply(ex, 200, Base64.getDecoder().decode(str(f, "CONTENT")));
                return;
            }
        }
        throw new Fail(404, "No such file");
    }

    private static Map<String, byte[]> multipart(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new Fail(400, "A multipart body is expected");
        byte[] mark = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(ISO_8859_1);
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        Map<String, byte[]> parts = new HashMap<>();
        Pattern name = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\"");
        for (int at = indexOf(all, mark, 0), next; at >= 0; at = next) {
            next = indexOf(all, mark, at + mark.length);
            int split = indexOf(all, "\r\n\r\n".getBytes(ISO_8859_1), at + mark.length);
            if (next < 0 || split < 0 || split > next) break;
            Matcher m = name.matcher(new String(all, at + mark.length, split - at - mark.length, UTF_8));
            if (m.find()) parts.put(m.group(1), Arrays.copyOfRange(all, split + 4, next));
        }
        return parts;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = from; i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (in[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String text(Map<String, byte[]> parts, String key) {
        return parts.containsKey(key) ? new String(parts.get(key), UTF_8) : "";
    }

    // ---- Distance Matrix ----

    /** The great-circle distance between origins and destinations ("lat,lng"), and the time at 40 km/h. */
    private static JsonObject distance(Map<String, String> q) {
        // Origins and destinations are each read as exactly one "lat,lng" point. Google's Distance
        // Matrix also takes several points separated by "|", as well as addresses or place names.
        // Here any such input ends in INVALID_REQUEST instead of being looked up.
        String from = q.getOrDefault("origins", "");
        String to = q.getOrDefault("destinations", "");
        JsonObject reply = obj("destination_addresses", new JsonArray(), "origin_addresses", new JsonArray(), "rows", new JsonArray());
        double[] a = point(from);
        double[] b = point(to);
        // Any non-empty key is accepted. Google refuses keys that are not valid or not enabled for
        // the service, and this server never checks that.
        if (q.getOrDefault("key", "").isEmpty()) {
            reply.addProperty("error_message", "You must use an API key to authenticate each request.");
            reply.addProperty("status", "REQUEST_DENIED");
        } else if (a == null || b == null) {
            reply.addProperty("error_message", "origins and destinations must each be one \"lat,lng\" point.");
            reply.addProperty("status", "INVALID_REQUEST");
        } else {
            // The distance is the haversine great-circle length on a sphere of radius 6371008.8 m,
            // not the road route Google computes, so it is never longer than a drive along roads
            // between the same points.
            double dLat = Math.toRadians(b[0] - a[0]);
            double dLng = Math.toRadians(b[1] - a[1]);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
            double meters = 2 * 6371008.8 * Math.asin(Math.sqrt(h));
            // Travel time assumes a flat 40 km/h (40 / 3.6 ≈ 11.11 m/s) with no traffic or route,
            // where Google estimates time from the actual route. For example, 10,000 m gives 900
            // s, shown as "15 mins".
            long seconds = Math.round(meters / (40 / 3.6));
            // The address lists echo the request text as given, whereas Google returns the
            // addresses it resolves the points to.
            reply.getAsJsonArray("origin_addresses").add(from);
            reply.getAsJsonArray("destination_addresses").add(to);
            // A successful reply always holds one row with one element whose status is OK. Google
            // can also report per-element statuses such as NOT_FOUND or ZERO_RESULTS, which never
            // occur here.
            reply.getAsJsonArray("rows").add(obj("elements", arr(obj(
                    "distance", obj("text", String.format(Locale.ROOT, "%.1f km", meters / 1000), "value", Math.round(meters)),
                    "duration", obj("text", Math.max(1, Math.round(seconds / 60.0)) + " mins", "value", seconds), "status", "OK"))));
            reply.addProperty("status", "OK");
        }
        return reply;
    }

    private static double[] point(String text) {
        String[] p = text.split(",");
        try {
            double[] point = {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
            return p.length == 2 && Math.abs(point[0]) <= 90 && Math.abs(point[1]) <= 180 ? point : null;
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    // ---- small helpers ----

    private static double loan(JsonObject c) {
        return num(c.getAsJsonObject("OBJ_DATA"), "APR_APRV_AMT");
    }

    /** The approved amount once approved, else the amount applied for. */
    private static double amount(JsonObject c) {
        int status = id(c, "CASE_STAT_ID");
        return status == 2 || status == 4 ? num(c, "APR_APRV_AMT") : loan(c);
    }

    private static String ltv(JsonObject c) {
        double value = num(c.getAsJsonObject("OBJ_DATA"), "OBJ_MKT_VAL");
        return value > 0 ? String.format(Locale.ROOT, "%.1f%%", loan(c) * 100 / value) : "";
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%,.2f", value);
    }

    private static String dealerName(JsonObject c) {
        return str(first("DEALERS", "CAR_DLR_ID", str(c, "APR_CAR_DLR_ID")), "CAR_DLR_NAME");
    }

    private static String ref(String type, String id) {
        for (JsonObject r : all(data.getAsJsonObject("REFERENCES").get(type))) {
            if (str(r, "ID").equals(id)) return str(r, "NME");
        }
        return "";
    }

    private static JsonObject user(String id) {
        return first("USERS", "Employee_ID", id);
    }

    private static JsonObject first(String list, String key, String value) {
        for (JsonObject o : all(data.get(list))) {
            if (str(o, key).equals(value)) return o;
        }
        return null;
    }

    /** yyyyMMdd of an ISO date-time, "" if none. */
    private static String day(String iso) {
        return iso.length() >= 10 ? iso.substring(0, 10).replace("-", "") : "";
    }

    /** Whether a yyyyMMdd day is given and lies within the request's QUERY_YYYYMMDD_S..E (either may be empty). */
    private static boolean inRange(String day, JsonObject in) {
        String from = str(in, "QUERY_YYYYMMDD_S");
        String to = str(in, "QUERY_YYYYMMDD_E");
        return !day.isEmpty() && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    private static String now() {
        return LocalDateTime.now().format(ISO);
    }

    private static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        String s = str(o, key).trim();
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static int id(JsonObject o, String key) {
        return (int) num(o, key);
    }

    private static List<JsonObject> all(JsonElement list) {
        List<JsonObject> out = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray reversed(JsonArray list) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) out.add(list.get(i));
        return out;
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    private static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(GSON.toJsonTree(item));
        return a;
    }

    private static JsonObject ok(JsonElement data) {
        return obj("STATUS", 1, "ERROR_MSG", "", "ALERT_MSG", "", "Data", data);
    }

    private static JsonElement parse(byte[] body) {
        return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, UTF_8));
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply(ex, code, body.toString().getBytes(UTF_8));
    }

    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + code);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** An answer other than 200: HTTP code and ERROR_MSG. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
