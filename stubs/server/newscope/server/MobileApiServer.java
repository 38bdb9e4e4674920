// Stand-in for the company's mobile API (a server that can't be had here): a small HTTP server on
// 127.0.0.1 that serves every endpoint the app calls under /mobileApi, from a JSON data file, and
// keeps its state (tokens, scope requests, uploads) in memory while it runs.
package newscope.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MobileApiServer {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String MODULE = "new_scope_request";
    private static final int MAX_LIST_ROWS = 500;

    /** The approver role of each workflow step: index 0 is status 1, index 4 is status 5. */
    private static final String[] ROLES = {
            "brand_approver", "design_development", "design_approver", "final_approver", "financial_approver"};

    /** Every key of the app's ScopeRequest model; rows are sent with all of them. */
    private static final String[] ROW_KEYS = {
            "id", "action", "project_id", "ship_code", "venue", "status", "status_value",
            "brand_approver", "brand_approver_name", "brand_approver_status",
            "design_development", "design_development_name", "design_development_status", "is_deleted",
            "reason_for_rejection", "created_by", "created_by_name", "created_date",
            "modified_by", "modified_by_name", "modified_date",
            "design_approver", "design_approver_name", "design_approver_status",
            "financial_approver", "financial_approver_name", "financial_approver_status",
            "final_approver", "final_approver_name", "final_approver_status",
            "status_level", "attachments", "learned", "submittal_type", "deck", "implementation_type",
            "design_complexity", "embarkation_dates", "disebarkation_dates", "discipline", "deficiency",
            "execution_complexity", "target_completion_date", "contractor_assigned", "no_of_cabin",
            "resource_needed", "forecast_cost", "priority", "assigned_to", "claim_no", "guarantee_claim_id",
            "description", "comments"};

    /** Keys the app sends as integers in bulkSyncEntry; "" there means null. */
    private static final Set<String> INT_KEYS = Set.of(
            "id", "project_id", "status", "brand_approver", "brand_approver_status", "design_development",
            "design_development_status", "design_approver", "design_approver_status", "final_approver",
            "final_approver_status", "financial_approver", "financial_approver_status", "is_deleted");

    /** The reference lists of the app's References model, each sent as an array. */
    private static final String[] REFERENCE_KEYS = {
            "actions", "decks", "deficiency", "disciplines", "implementation_type", "reason_for_rejection",
            "submittal_type", "venues"};

    private static final Pattern ITEM_KEY = Pattern.compile("items\\[(\\d+)]\\[(\\w+)]");
    private static final Pattern ID_KEY = Pattern.compile("id\\[(\\d+)]");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final long tokenTtlMillis;
    private final JsonObject statuses;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> projects = new ArrayList<>();
    private final Map<String, JsonObject> references = new HashMap<>();
    private final List<JsonObject> requests = new ArrayList<>();
    private final List<Upload> uploads = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private int nextRequestId = 1;
    private int nextUploadId = 1;
    private HttpServer server;
    private ExecutorService executor;

    private record Session(JsonObject user, long issuedAt) {
    }

    private static final class Upload {
        JsonObject info;
        String contentType;
        byte[] bytes;
    }

    private record Reply(int status, String contentType, byte[] body) {
    }

    public MobileApiServer(Path dataFile, long tokenTtlMillis) throws IOException {
        this.tokenTtlMillis = tokenTtlMillis;
        JsonObject data = gson.fromJson(Files.readString(dataFile, StandardCharsets.UTF_8), JsonObject.class);
        statuses = data.getAsJsonObject("statuses");
        data.getAsJsonArray("users").forEach(user -> users.add(user.getAsJsonObject()));
        int referenceId = 1;
        for (JsonElement element : data.getAsJsonArray("projects")) {
            JsonObject project = element.getAsJsonObject();
            projects.add(project);
            String projectId = project.get("id").getAsString();
            // Reference item ids are numbered across every list and project, so each is unique.
            JsonObject lists = project.getAsJsonObject("references");
            JsonObject refs = new JsonObject();
            refs.addProperty("id", projectId);
            for (String key : REFERENCE_KEYS) {
                JsonArray items = new JsonArray();
                JsonArray values = lists.has(key) ? lists.getAsJsonArray(key) : new JsonArray();
                for (int i = 0; i < values.size(); i++) {
                    items.add(referenceItem(referenceId++, String.valueOf(i + 1), projectId, values.get(i).getAsString()));
                }
                refs.add(key, items);
            }
            JsonArray statusItems = new JsonArray();
            for (String code : statuses.keySet()) {
                statusItems.add(referenceItem(referenceId++, code, projectId, statuses.get(code).getAsString()));
            }
            refs.add("status", statusItems);
            refs.add("new_scope_status", statusItems.deepCopy());
            references.put(projectId, refs);
        }
        for (JsonElement element : data.getAsJsonArray("requests")) {
            JsonObject row = element.getAsJsonObject();
            int id = row.get("id").getAsInt();
            nextRequestId = Math.max(nextRequestId, id + 1);
            if (!row.has("claim_no")) {
                row.addProperty("claim_no", claimNumber(row.get("project_id").getAsInt(), id));
            }
            requests.add(row);
        }
    }

    /** Starts listening on 127.0.0.1; port 0 picks a free port. Returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/mobileApi/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The app's ApplicationClass.domain for this server; images are under domain() + "/Upload/download". */
    public String domain() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/mobileApi";
    }

    /** Arguments: data file, port, token lifetime in milliseconds. */
    public static void main(String[] args) throws IOException {
        Path dataFile = Paths.get(args.length > 0 ? args[0] : "stubs/server/data.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        long ttl = args.length > 2 ? Long.parseLong(args[2]) : 3_600_000L;
        MobileApiServer api = new MobileApiServer(dataFile, ttl);
        api.start(port);
        System.out.println("Mobile API stand-in at " + api.domain());
    }

    // region HTTP

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().substring("/mobileApi/".length());
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            RequestParams params = new RequestParams(exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body);
            synchronized (this) {
                reply = route(path, params);
            }
        } catch (RuntimeException e) {
            reply = envelope(500, false, "Server error: " + e, null);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply route(String path, RequestParams params) {
        if (path.equals("Auth/Login_v2")) {
            return login(params);
        }
        if (path.equals("Auth/refreshAccessToken")) {
            return refresh(params);
        }
        Session session = sessions.get(params.get("access_token"));
        if (session == null) {
            return envelope(401, false, "Invalid access token.", null);
        }
        if (System.currentTimeMillis() - session.issuedAt() >= tokenTtlMillis) {
            return envelope(400, false, "Expired token", null);
        }
        JsonObject user = session.user();
        if (path.startsWith("Upload/download/")) {
            return download(path.substring("Upload/download/".length()));
        }
        switch (path) {
            case "General/getProjectListByUserModuleV2":
                return ok("Projects loaded.", projectList());
            case "General/getAdminAccess":
                return projectCall(params, project -> ok("Access loaded.", adminAccess(user, project)));
            case "General/getReferences":
                return projectCall(params, project -> ok("References loaded.", references.get(project.get("id").getAsString())));
            case "new_building/NewScopeRequest/getList":
                return projectCall(params, project -> ok("Requests loaded.", requestList(project, user, "assigned".equals(params.get("entry_type")), params)));
            case "new_building/NewScopeRequest/getRestrictionMobile":
                return projectCall(params, project -> {
                    JsonElement setting = approverSetting(project);
                    return ok(setting.isJsonNull() ? "No Approvers Assigned." : "Approvers loaded.", setting);
                });
            case "new_building/NewScopeRequest/getChartData":
                return projectCall(params, project -> ok("Chart data loaded.", chartData(project)));
            case "new_building/NewScopeRequest/bulkSyncEntry":
                return ok("Requests synced.", bulkSync(params, user));
            case "Upload/get/attachments":
                return ok("Attachments loaded.", attachmentList(params.get("parent_id"), params.get("module")));
            case "Upload/bulkDeleteUpload":
                return ok(deleteUploads(params) + " attachment(s) deleted.", new JsonArray());
            case "Upload/Module/attachments":
                return upload(params, user);
            default:
                return envelope(404, false, "Unknown endpoint " + path, null);
        }
    }

    private interface ProjectHandler {
        Reply handle(JsonObject project);
    }

    /** Runs a call that needs a known project_id; an unknown one is an application-level failure. */
    private Reply projectCall(RequestParams params, ProjectHandler handler) {
        JsonObject project = findProject(params.get("project_id"));
        if (project == null) {
            return envelope(200, false, "Unknown project.", null);
        }
        return handler.handle(project);
    }

    private Reply ok(String message, JsonElement data) {
        return envelope(200, true, message, data);
    }

    private Reply envelope(int status, boolean success, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", success);
        body.addProperty("message", message);
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        return new Reply(status, "application/json; charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    // endregion

    // region Auth

    private Reply login(RequestParams params) {
        String email = params.get("email");
        String password = params.get("password");
        for (JsonObject user : users) {
            if (user.get("email").getAsString().equalsIgnoreCase(email == null ? "" : email.trim())
                    && user.get("password").getAsString().equals(password)) {
                return ok("Login successful.", loginData(user));
            }
        }
        return envelope(401, false, "Wrong email or password.", null);
    }

    /** Issues a new token for any token this server issued, expired or not. */
    private Reply refresh(RequestParams params) {
        Session session = sessions.get(params.get("access_token"));
        if (session == null) {
            return envelope(401, false, "Invalid access token.", null);
        }
        return ok("Token refreshed.", loginData(session.user()));
    }

    private JsonObject loginData(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(user, System.currentTimeMillis()));
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        data.add("user", userJson(user));
        return data;
    }

    /** The user without password and admin flag; snake_case keys are also sent in camelCase. */
    private JsonObject userJson(JsonObject user) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : user.entrySet()) {
            String key = entry.getKey();
            if (key.equals("password") || key.equals("admin")) {
                continue;
            }
            json.add(key, entry.getValue());
            if (key.contains("_")) {
                Matcher m = Pattern.compile("_(\\w)").matcher(key);
                StringBuilder camel = new StringBuilder();
                while (m.find()) {
                    m.appendReplacement(camel, m.group(1).toUpperCase());
                }
                m.appendTail(camel);
                json.add(camel.toString(), entry.getValue());
            }
        }
        return json;
    }

    // endregion

    // region General

    private JsonArray projectList() {
        JsonArray list = new JsonArray();
        for (JsonObject project : projects) {
            JsonObject json = new JsonObject();
            json.addProperty("id", project.get("id").getAsString());
            json.addProperty("project_name", project.get("project_name").getAsString());
            list.add(json);
        }
        return list;
    }

    private JsonObject adminAccess(JsonObject user, JsonObject project) {
        int admin = user.has("admin") ? user.get("admin").getAsInt() : 0;
        JsonObject access = new JsonObject();
        access.addProperty("id", user.get("id").getAsInt());
        access.addProperty("user_id", user.get("id").getAsInt());
        access.addProperty("user_role", admin == 1 ? "admin" : "user");
        access.addProperty("mobileaccess", 1);
        access.addProperty("readaccess", 1);
        access.addProperty("writeaccess", 1);
        access.addProperty("deleteaccess", admin);
        access.addProperty("referenceaccess", admin);
        access.addProperty("project_id", project.get("id").getAsInt());
        access.addProperty("is_deleted", 0);
        return access;
    }

    private static JsonObject referenceItem(int id, String keyId, String projectId, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(id));
        item.addProperty("key_id", keyId);
        item.addProperty("project_id", projectId);
        item.addProperty("value", value);
        return item;
    }

    private JsonObject findProject(String id) {
        for (JsonObject project : projects) {
            if (project.get("id").getAsString().equals(id)) {
                return project;
            }
        }
        return null;
    }

    private JsonObject findUser(JsonElement id) {
        if (id == null || id.isJsonNull()) {
            return null;
        }
        for (JsonObject user : users) {
            if (user.get("id").getAsString().equals(id.getAsString())) {
                return user;
            }
        }
        return null;
    }

    private JsonElement userName(JsonElement id) {
        JsonObject user = findUser(id);
        if (user == null) {
            return JsonNull.INSTANCE;
        }
        return gson.toJsonTree(user.get("first_name").getAsString() + " " + user.get("last_name").getAsString());
    }

    // endregion

    // region Scope requests

    /** The project's approver setting with names filled in, or JSON null when it has none. */
    private JsonElement approverSetting(JsonObject project) {
        if (!project.has("approvers") || project.get("approvers").isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        JsonObject setting = project.getAsJsonObject("approvers").deepCopy();
        setting.addProperty("project_id", project.get("id").getAsInt());
        for (String role : ROLES) {
            setting.add(role + "_name", userName(setting.get(role)));
        }
        return setting;
    }

    private JsonArray requestList(JsonObject project, JsonObject user, boolean assignedOnly, RequestParams params) {
        int projectId = project.get("id").getAsInt();
        JsonElement setting = approverSetting(project);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : requests) {
            if (intValue(row, "project_id") != projectId || intValue(row, "is_deleted") == 1) {
                continue;
            }
            if (assignedOnly) {
                int status = intValue(row, "status");
                if (status < 1 || status > 5 || setting.isJsonNull()) {
                    continue;
                }
                JsonElement approver = setting.getAsJsonObject().get(ROLES[status - 1]);
                if (approver == null || approver.isJsonNull() || !approver.getAsString().equals(user.get("id").getAsString())) {
                    continue;
                }
            }
            rows.add(row);
        }
        // Newest first, one page of page_size rows (page 1 of 500 unless sent); the app asks for the
        // next page while the pages come back full.
        rows.sort((a, b) -> stringValue(b, "created_date").compareTo(stringValue(a, "created_date")));
        int pageSize = params.get("page_size") == null ? MAX_LIST_ROWS : Integer.parseInt(params.get("page_size"));
        int from = Math.min(rows.size(), (params.get("page") == null ? 0 : Integer.parseInt(params.get("page")) - 1) * pageSize);
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + pageSize))) {
            list.add(rowJson(row, setting));
        }
        return list;
    }

    /** A stored row with every model key present and the derived names, texts and counts filled in. */
    private JsonObject rowJson(JsonObject row, JsonElement setting) {
        JsonObject json = new JsonObject();
        for (String key : ROW_KEYS) {
            json.add(key, row.has(key) ? row.get(key) : JsonNull.INSTANCE);
        }
        int status = intValue(row, "status");
        json.addProperty("is_deleted", intValue(row, "is_deleted"));
        json.addProperty("learned", intValue(row, "learned"));
        json.addProperty("status_level", status);
        json.add("status_value", statuses.has(String.valueOf(status)) ? statuses.get(String.valueOf(status)) : JsonNull.INSTANCE);
        String assignedTo = "";
        if (status >= 1 && status <= 5 && !setting.isJsonNull()) {
            JsonElement name = setting.getAsJsonObject().get(ROLES[status - 1] + "_name");
            assignedTo = name == null || name.isJsonNull() ? "" : name.getAsString();
        }
        json.addProperty("assigned_to", assignedTo);
        for (String role : ROLES) {
            json.add(role + "_name", userName(row.get(role)));
        }
        json.add("created_by_name", userName(row.get("created_by")));
        json.add("modified_by_name", userName(row.get("modified_by")));
        String id = String.valueOf(intValue(row, "id"));
        int count = 0;
        for (Upload upload : uploads) {
            if (upload.info.get("parent_id").getAsString().equals(id)) {
                count++;
            }
        }
        json.addProperty("attachments", count);
        return json;
    }

    /** Inserts rows sent with a non-positive id and updates the others; see the app's BulkAPI. */
    private JsonObject bulkSync(RequestParams params, JsonObject user) {
        Map<Integer, Map<String, String>> items = new TreeMap<>();
        for (Map.Entry<String, String> field : params.fields.entrySet()) {
            Matcher m = ITEM_KEY.matcher(field.getKey());
            if (m.matches()) {
                items.computeIfAbsent(Integer.parseInt(m.group(1)), i -> new LinkedHashMap<>()).put(m.group(2), field.getValue());
            }
        }
        JsonArray added = new JsonArray();
        JsonArray updated = new JsonArray();
        String now = LocalDateTime.now().format(DATE_TIME);
        int userId = user.get("id").getAsInt();
        for (Map<String, String> item : items.values()) {
            String sentId = item.getOrDefault("id", "");
            int id = sentId.isEmpty() ? 0 : Integer.parseInt(sentId);
            boolean deleted = "1".equals(item.get("is_deleted"));
            if (id > 0 || (id == 0 && deleted)) {
                // A deleted "-0" draft was never stored; it is only acknowledged.
                JsonObject row = findRequest(id);
                if (row != null) {
                    copyFields(item, row);
                    row.addProperty("modified_by", userId);
                    row.addProperty("modified_date", now);
                }
                JsonObject ack = new JsonObject();
                ack.addProperty("id", String.valueOf(id));
                updated.add(ack);
            } else {
                JsonObject row = new JsonObject();
                copyFields(item, row);
                int newId = nextRequestId++;
                row.addProperty("id", newId);
                row.addProperty("created_by", userId);
                row.addProperty("created_date", now);
                row.addProperty("claim_no", claimNumber(intValue(row, "project_id"), newId));
                requests.add(row);
                JsonObject ack = new JsonObject();
                ack.addProperty("temp_id", sentId);
                ack.addProperty("id", String.valueOf(newId));
                added.add(ack);
            }
        }
        JsonObject result = new JsonObject();
        result.add("add", added);
        result.add("update", updated);
        return result;
    }

    private void copyFields(Map<String, String> item, JsonObject row) {
        for (Map.Entry<String, String> field : item.entrySet()) {
            String key = field.getKey();
            String value = field.getValue();
            if (key.equals("id")) {
                continue;
            }
            if (INT_KEYS.contains(key)) {
                row.add(key, value.isEmpty() ? JsonNull.INSTANCE : gson.toJsonTree(Integer.parseInt(value)));
            } else {
                row.addProperty(key, value);
            }
        }
    }

    private JsonObject findRequest(int id) {
        for (JsonObject row : requests) {
            if (intValue(row, "id") == id) {
                return row;
            }
        }
        return null;
    }

    /** Counts of the project's rows by approval bucket, by venue and by status. */
    private JsonObject chartData(JsonObject project) {
        int projectId = project.get("id").getAsInt();
        Map<String, Integer> budget = new LinkedHashMap<>();
        budget.put("Approved", 0);
        budget.put("Pending", 0);
        budget.put("Rejected", 0);
        Map<String, Integer> venues = new TreeMap<>();
        Map<Integer, Integer> byStatus = new TreeMap<>();
        for (JsonObject row : requests) {
            if (intValue(row, "project_id") != projectId || intValue(row, "is_deleted") == 1) {
                continue;
            }
            int status = intValue(row, "status");
            if (status == 6 || status == 8) {
                budget.merge("Approved", 1, Integer::sum);
            } else if (status == 9) {
                budget.merge("Rejected", 1, Integer::sum);
            } else {
                budget.merge("Pending", 1, Integer::sum);
            }
            String venue = stringValue(row, "venue");
            venues.merge(venue.isEmpty() ? "Unspecified" : venue, 1, Integer::sum);
            byStatus.merge(status, 1, Integer::sum);
        }
        Map<String, Integer> statusCounts = new LinkedHashMap<>();
        byStatus.forEach((status, count) -> statusCounts.put(
                statuses.has(String.valueOf(status)) ? statuses.get(String.valueOf(status)).getAsString() : "Status " + status, count));
        JsonObject graph = new JsonObject();
        graph.add("by_budget", graphItems(budget));
        graph.add("by_venues", graphItems(venues));
        graph.add("by_status", graphItems(statusCounts));
        return graph;
    }

    private static JsonArray graphItems(Map<String, Integer> counts) {
        JsonArray items = new JsonArray();
        counts.forEach((label, count) -> {
            JsonObject item = new JsonObject();
            item.addProperty("count", count);
            item.addProperty("label", label);
            items.add(item);
        });
        return items;
    }

    private static String claimNumber(int projectId, int id) {
        return String.format("NSR-%d-%05d", projectId, id);
    }

    private static int intValue(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static String stringValue(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    // endregion

    // region Uploads

    private Reply upload(RequestParams params, JsonObject user) {
        if (params.fileBytes == null) {
            return envelope(200, false, "No file in the upload.", null);
        }
        String parentId = params.get("parent_id");
        JsonObject parent = null;
        if (parentId != null && parentId.matches("\\d+")) {
            parent = findRequest(Integer.parseInt(parentId));
        }
        if (parent == null || intValue(parent, "is_deleted") == 1) {
            return envelope(200, false, "Unknown parent_id.", null);
        }
        String name = params.fileName == null || params.fileName.isEmpty() ? "upload.png" : params.fileName;
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "png" : name.substring(dot + 1).toLowerCase();
        int id = nextUploadId++;
        Upload upload = new Upload();
        upload.info = new JsonObject();
        upload.info.addProperty("id", String.valueOf(id));
        upload.info.addProperty("parent_id", parentId);
        upload.info.addProperty("filename", name);
        upload.info.addProperty("filename_path", id + "." + extension);
        upload.info.addProperty("date_added", LocalDateTime.now().format(DATE_TIME));
        upload.info.addProperty("type", params.fields.getOrDefault("type", "attachments"));
        upload.info.addProperty("uploaded_by", user.get("id").getAsString());
        upload.info.add("stateroom_id", JsonNull.INSTANCE);
        upload.info.addProperty("module", params.fields.getOrDefault("module", MODULE));
        String type = params.fileType;
        if (type == null || type.equals("application/octet-stream")) {
            type = URLConnection.guessContentTypeFromName(upload.info.get("filename_path").getAsString());
        }
        upload.contentType = type == null ? "application/octet-stream" : type;
        upload.bytes = params.fileBytes;
        uploads.add(upload);
        return ok("File uploaded.", upload.info);
    }

    /** Attachments of one parent, or of every parent when parent_id is empty. */
    private JsonArray attachmentList(String parentId, String module) {
        JsonArray list = new JsonArray();
        for (Upload upload : uploads) {
            boolean parentMatches = parentId == null || parentId.isEmpty()
                    || upload.info.get("parent_id").getAsString().equals(parentId);
            boolean moduleMatches = module == null || module.isEmpty()
                    || upload.info.get("module").getAsString().equals(module);
            if (parentMatches && moduleMatches) {
                list.add(upload.info);
            }
        }
        return list;
    }

    private int deleteUploads(RequestParams params) {
        int deleted = 0;
        for (Map.Entry<String, String> field : params.fields.entrySet()) {
            if (ID_KEY.matcher(field.getKey()).matches()) {
                String id = field.getValue();
                if (uploads.removeIf(upload -> upload.info.get("id").getAsString().equals(id))) {
                    deleted++;
                }
            }
        }
        return deleted;
    }

    private Reply download(String id) {
        for (Upload upload : uploads) {
            if (upload.info.get("id").getAsString().equals(id)) {
                return new Reply(200, upload.contentType, upload.bytes);
            }
        }
        return envelope(404, false, "No such file.", null);
    }

    // endregion
}
