package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stands in for the vendor's HTTP API that com.dream.pan3car.Pan3ApiClient calls (the "Pan3 API":
 * login and sessions, the car's state and commands, trips and charges, remote head unit and camera,
 * subscription, voice balance, maintenance, versions). It listens on 127.0.0.1 only and keeps
 * everything in memory: accounts (phone and password as the client sends it), sessions whose
 * tokens expire, and one vehicle per account whose state the commands change. Replies use the
 * API's envelope {"code":200,"data":...}; an unknown or expired token gets HTTP 401. Purchases and
 * top-ups create an order that stays unpaid.
 */
public final class Pan3ApiServer {
    public static final String PREFIX = "/api";

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Car> cars = new HashMap<>();
    /** How long a token lives, and how far the server's clock is ahead of the real one. */
    public long tokenLifetimeMs = 2 * 60 * 60 * 1000L;
    public long clockOffsetMs;
    /** The newest app release that version/latest offers and downloads/app.apk serves. */
    public String latestVersionName = "1.0.0";
    public long latestVersionCode = 1;
    /** Successful logins so far. */
    public int logins;

    static final class Account {
        String phone, password, userNo, name, vin;
    }

    static final class Session {
        String token, phone;
        long expiresAt;
    }

    static final class Car {
        final JsonObject info = new JsonObject();
        final JsonObject climate = new JsonObject();
        final JsonObject windows = new JsonObject();
        final JsonArray trips = new JsonArray(), charges = new JsonArray(), schedules = new JsonArray();
        final JsonArray events = new JsonArray(), calibrations = new JsonArray(), voiceRecords = new JsonArray();
        final Map<String, JsonArray> points = new HashMap<>();
        JsonObject settings, preference, lastCommand, reservation, monitoring;
        String pushToken, city, blackScreen = "off";
        int honks, nextId = 1;
        long capturedAtMs;
        int lightMode;
        /** The apps the head unit runs in the background, as remote/status lists them. */
        final JsonArray apps = new JsonArray();
        /** The head unit is off or unreachable (read only; a test sets it). */
        boolean headUnitOffline;
        /** The Alipay orders made for the VIN; none is ever paid. */
        final JsonArray orders = new JsonArray();
        /** Whether the VIN's subscription is paid: only a test sets it (by reflection); nothing here does. */
        boolean subscribed;
    }

    private Pan3ApiServer(HttpServer server) {
        this.server = server;
    }

    public static Pan3ApiServer start() throws IOException {
        Pan3ApiServer api = new Pan3ApiServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
        api.server.createContext("/", api::handle);
        api.server.start();
        return api;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds an account with its car; the password is stored as the client sends it. */
    public synchronized void addAccount(String phone, String password, String vin) {
        Account account = new Account();
        account.phone = phone;
        account.password = password;
        account.userNo = "U" + phone;
        account.name = "车主" + phone.substring(Math.max(0, phone.length() - 4));
        account.vin = vin;
        accounts.put(phone, account);
        cars.put(vin, newCar(vin));
    }

    /** The car's current state as /car/info reports it. */
    public synchronized JsonObject vehicle(String vin) {
        return cars.get(vin).info.deepCopy();
    }

    /** The head unit's state as remote/status reports it. */
    public synchronized JsonObject remote(String vin) {
        return remoteStatus(cars.get(vin), vin).deepCopy();
    }

    /**
     * The car reports no door lock state (its T-box has sent none yet): /car/info leaves lockStatus and mainLockStatus
     * out until a door command.
     */
    public synchronized void dropLockStatus(String vin) {
        cars.get(vin).info.remove("lockStatus");
        cars.get(vin).info.remove("mainLockStatus");
    }

    public synchronized int honks(String vin) {
        return cars.get(vin).honks;
    }

    private long now() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    private Car newCar(String vin) {
        Car car = new Car();
        JsonObject info = car.info;
        info.addProperty("acOffMile", 412);
        info.addProperty("soc", 78);
        info.addProperty("totalMileage", "12850");
        info.addProperty("longitude", 121.4737);
        info.addProperty("latitude", 31.2304);
        info.addProperty("address", "上海市黄浦区人民大道200号");
        info.addProperty("temperatureInCar", 24);
        info.addProperty("lockStatus", 0);
        info.addProperty("mainLockStatus", 0);
        for (String door : new String[]{"doorStsFrontLeft", "doorStsFrontRight", "doorStsRearLeft", "doorStsRearRight", "trunkLockStatus"}) {
            info.addProperty(door, 0);
        }
        info.addProperty("doorsLockStatus", 0);
        info.addProperty("acStatus", 0);
        info.addProperty("defrostStatus", 0);
        info.addProperty("windowStatus", 0);
        for (String window : new String[]{"lfWindowOpen", "rfWindowOpen", "lrWindowOpen", "rrWindowOpen", "topWindowOpen"}) {
            info.addProperty(window, 0);
        }
        for (String tire : new String[]{"lfTirePresure", "rfTirePresure", "lrTirePresure", "rrTirePresure"}) {
            info.addProperty(tire, 250);
        }
        info.addProperty("chgStatus", 2);
        info.addProperty("chgPlugStatus", 0);
        info.addProperty("batteryHeatStatus", 0);
        car.climate.addProperty("hvacPowerStatus", 0);
        car.climate.addProperty("acStatus", 0);
        car.climate.addProperty("autoStatus", 0);
        car.climate.addProperty("loopMode", 0);
        car.climate.addProperty("driverTemperature", 24);
        car.climate.addProperty("airVolumeLevel", 1);
        car.climate.addProperty("interiorTemperature", 24);
        for (String window : new String[]{"driverPercent", "passengerPercent", "leftRearPercent", "rightRearPercent"}) {
            car.windows.addProperty(window, 0);
        }
        for (String app : new String[]{"com.autonavi.amapauto:高德地图", "com.tencent.qqmusic:QQ音乐"}) {
            JsonObject running = new JsonObject();
            running.addProperty("packageName", app.substring(0, app.indexOf(':')));
            running.addProperty("label", app.substring(app.indexOf(':') + 1));
            car.apps.add(running);
        }
        long day = 24 * 60 * 60 * 1000L, start = System.currentTimeMillis() - 3 * day;
        // The car's telemetry of three days: a trip each day, then a charge. The records are worked out
        // from their points (summarizeTrip, summarizeCharge); the odometer stood lower by the later trips.
        double odometer = Double.parseDouble(info.get("totalMileage").getAsString()) - (18.5 + 19.5 + 20.5);
        for (int i = 0; i < 3; i++) {
            long begin = start + i * day, end = begin + 40 * 60 * 1000L;
            JsonObject trip = new JsonObject();
            String id = "trip-" + (i + 1);
            trip.addProperty("client_trip_id", id);
            trip.addProperty("vin", vin);
            trip.addProperty("status", 1);
            car.trips.add(trip);
            JsonArray points = new JsonArray();
            for (int p = 0; p < 5; p++) {
                JsonObject point = new JsonObject();
                point.addProperty("client_trip_id", id);
                point.addProperty("vin", vin);
                point.addProperty("timestamp", begin + p * 8 * 60 * 1000L);
                point.addProperty("lat", 31.2304 + 0.02 * p * (i + 1));
                point.addProperty("lon", 121.4737 + 0.02 * p * (i + 1));
                point.addProperty("speed", 30 + 5 * p);
                // The motor draws more the faster the car goes.
                point.addProperty("power_kw", 2.5 + 0.05 * (30 + 5 * p) + 0.4 * i);
                point.addProperty("trip_distance_km", (18.5 + i) * p / 4);
                point.addProperty("soc", 90 - i * 4 - p);
                point.addProperty("remaining_range_km", 400 - i * 30 - 25.0 * p / 4);
                point.addProperty("ready", true);
                points.add(point);
            }
            car.points.put(id, points);
            summarizeTrip(trip, points);
            odometer += 18.5 + i;
            JsonObject charge = new JsonObject();
            String chargeId = "charge-" + (i + 1);
            charge.addProperty("client_charge_id", chargeId);
            charge.addProperty("vin", vin);
            charge.addProperty("status", 1);
            charge.addProperty("start_time", end + 60 * 60 * 1000L);
            charge.addProperty("end_time", end + 3 * 60 * 60 * 1000L);
            charge.addProperty("lat", 31.2304);
            charge.addProperty("lon", 121.4737);
            charge.addProperty("start_total_mileage_km", odometer);
            charge.addProperty("previous_total_mileage_km", odometer - (18.5 + i));
            car.charges.add(charge);
            JsonArray chargePoints = new JsonArray();
            for (int p = 0; p < 3; p++) {
                JsonObject point = new JsonObject();
                point.addProperty("client_charge_id", chargeId);
                point.addProperty("vin", vin);
                point.addProperty("timestamp", end + 60 * 60 * 1000L + p * 60 * 60 * 1000L);
                point.addProperty("voltage", 380.0);
                point.addProperty("current", (6.6 + p * 0.1) * 1000 / 380.0);
                point.addProperty("soc", 40 + p * 25);
                chargePoints.add(point);
            }
            car.points.put(chargeId, chargePoints);
            summarizeCharge(car, charge, chargePoints);
        }
        return car;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] reply;
        String type = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
            if (path.startsWith(PREFIX)) {
                path = path.substring(PREFIX.length());
            }
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Object result;
            synchronized (this) {
                result = route(exchange.getRequestMethod(), path, query, body, exchange.getRequestHeaders().getFirst("Timatoken"));
            }
            if (result instanceof byte[]) {
                reply = (byte[]) result;
                type = "image/png";
            } else if (result instanceof Reply) {
                status = ((Reply) result).status;
                reply = gson.toJson(((Reply) result).body).getBytes(StandardCharsets.UTF_8);
            } else {
                JsonObject envelope = new JsonObject();
                envelope.addProperty("code", 200);
                envelope.addProperty("message", "ok");
                envelope.add("data", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
                reply = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = gson.toJson(failure(500, String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** A reply that is not the success envelope: an HTTP status with its own body. */
    static final class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    private static JsonObject failure(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return body;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private Object route(String method, String path, Map<String, String> query, JsonObject body, String token) {
        if (path.equals("/auth/login")) {
            return login(body);
        }
        if (path.equals("/version/latest")) {
            JsonObject version = new JsonObject();
            version.addProperty("platform", query.getOrDefault("platform", "android"));
            version.addProperty("versionName", latestVersionName);
            version.addProperty("versionCode", latestVersionCode);
            version.addProperty("downloadUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/downloads/app.apk");
            version.addProperty("releaseNote", "");
            version.addProperty("forceUpdate", false);
            return version;
        }
        if (path.equals("/downloads/app.apk")) {
            return ("release " + latestVersionName + " build " + latestVersionCode).getBytes(StandardCharsets.UTF_8);
        }
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expiresAt <= now()) {
            return new Reply(401, failure(401, "登录状态已失效，请重新登录"));
        }
        Account account = accounts.get(session.phone);
        Car car = cars.get(account.vin);
        String vin = account.vin;
        switch (path) {
            case "/auth/logout":
                sessions.remove(token);
                return new JsonObject();
            case "/auth/updatePushToken":
                car.pushToken = string(body, "pushToken");
                return new JsonObject();
            case "/car/info":
                return car.info;
            case "/car/traffic":
                JsonObject traffic = new JsonObject();
                traffic.addProperty("vin", vin);
                traffic.addProperty("query_month", java.time.YearMonth.now().toString());
                traffic.addProperty("package_name", "车机流量包");
                traffic.addProperty("used_mb", 1536.0);
                traffic.addProperty("remaining_mb", 4608.0);
                traffic.addProperty("total_mb", 6144.0);
                traffic.addProperty("queried_at_ms", now());
                return traffic;
            case "":
            case "/":
                return command(car, body);
            case "/car/stop-charging":
                car.info.addProperty("chgStatus", 2);
                // The session in progress ends now, with its last reading.
                for (JsonElement element : car.charges) {
                    JsonObject charge = element.getAsJsonObject();
                    if (!charge.has("end_time")) {
                        JsonArray readings = chargeReadings(car, charge);
                        charge.addProperty("status", 1);
                        charge.addProperty("end_time", readings.get(readings.size() - 1).getAsJsonObject().get("timestamp").getAsLong());
                        summarizeCharge(car, charge, readings);
                    }
                }
                return new JsonObject();
            case "/car/air-conditioner/schedules/query":
            case "/car/air-conditioner/schedules/add":
            case "/car/air-conditioner/schedules/modify":
            case "/car/air-conditioner/schedules/remove":
                return new Reply(200, schedules(car, path.substring(path.lastIndexOf('/') + 1), body));
            case "/remote/activate":
                JsonObject activation = new JsonObject();
                activation.addProperty("vin", vin);
                activation.addProperty("sessionId", car.nextId++);
                activation.addProperty("expiresAt", now() + 10 * 60 * 1000L);
                activation.addProperty("status", "active");
                return activation;
            case "/remote/vehicle/command":
            case "/remote/climate/command":
                return remoteCommand(car, vin, body);
            case "/remote/status":
                return remoteStatus(car, vin);
            case "/remote/camera/capture":
                car.capturedAtMs = now();
                JsonObject capture = new JsonObject();
                capture.addProperty("request_id", UUID.randomUUID().toString());
                capture.addProperty("camera_id", string(body, "camera_id"));
                capture.addProperty("captured_at_ms", car.capturedAtMs);
                capture.addProperty("width", 64);
                capture.addProperty("height", 48);
                capture.addProperty("image_url", "remote/camera/image?v=" + car.capturedAtMs);
                return capture;
            case "/remote/camera/image":
                return image(car);
            case "/community/city/report":
                car.city = string(body, "city");
                return cityStats(car.city);
            case "/community/city/count":
                return cityStats(query.get("city"));
            case "/app/v4/trip/sync":
                return page(vin, car.trips, query, "client_trip_id");
            case "/app/v4/charge/sync":
                return page(vin, car.charges, query, "client_charge_id");
            case "/app/v4/trip/points":
                return points(vin, car, query.get("client_trip_id"), query, "client_trip_id");
            case "/app/v4/charge/points":
                return points(vin, car, query.get("client_charge_id"), query, "client_charge_id");
            case "/app/v4/charge/realtime":
                return realtimeCharge(car, vin);
            case "/charge/start":
                car.monitoring = body;
                return new JsonObject();
            case "/charge/stop":
                car.monitoring = null;
                return new JsonObject();
            case "/subscription/status":
            case "/subscription/sync":
                JsonObject subscription = new JsonObject();
                subscription.addProperty("vin", vin);
                subscription.addProperty("server_time_ms", now());
                subscription.addProperty("active", car.subscribed);
                subscription.addProperty("remaining_days", 0);
                return subscription;
            case "/subscription/alipay/order":
                JsonObject order = new JsonObject();
                String product = body.has("product_id") ? string(body, "product_id") : "com.dream.pan3car.subscription.365";
                order.addProperty("outTradeNo", "T" + now());
                order.addProperty("orderString", "out_trade_no=T" + now() + "&product_id=" + product + "&status=WAIT_BUYER_PAY");
                order.addProperty("productId", product);
                order.addProperty("amount", product.contains("voice_balance") ? "10.00" : "39.00");
                order.addProperty("subject", product);
                car.orders.add(order);
                return order;
            case "/vehicle/bailian/balance":
                JsonObject balance = new JsonObject();
                balance.addProperty("vin", vin);
                balance.addProperty("balanceUnits", 0);
                balance.addProperty("balanceYuan", "0.00000000");
                return balance;
            case "/vehicle/bailian/usage-records":
                JsonObject records = new JsonObject();
                records.add("records", car.voiceRecords);
                return records;
            default:
                return maintenance(method, path, car, vin, body);
        }
    }

    private Object login(JsonObject body) {
        Account account = accounts.get(string(body, "userCode"));
        if (account == null || !account.password.equals(string(body, "password"))) {
            JsonObject reply = failure(400, "账号或密码错误");
            reply.addProperty("returnErrMsg", "账号或密码错误");
            return new Reply(200, reply);
        }
        Session session = new Session();
        session.token = UUID.randomUUID().toString().replace("-", "");
        session.phone = account.phone;
        session.expiresAt = now() + tokenLifetimeMs;
        sessions.put(session.token, session);
        logins++;
        JsonObject user = new JsonObject();
        user.addProperty("no", account.userNo);
        user.addProperty("userName", account.name);
        user.addProperty("realPhone", account.phone);
        user.addProperty("plateLicenseNo", "沪A·P3" + account.phone.substring(Math.max(0, account.phone.length() - 3)));
        user.addProperty("headUrl", "");
        JsonObject data = new JsonObject();
        data.addProperty("vin", account.vin);
        data.addProperty("token", session.token);
        data.add("info", cars.get(account.vin).info);
        data.add("user", user);
        return data;
    }

    /** The vehicle command (the path the client leaves blank): lock, windows, climate, horn, booking. */
    private Object command(Car car, JsonObject body) {
        String type = string(body, "operationType");
        int operation = body.has("operation") && !body.get("operation").isJsonNull() ? body.get("operation").getAsInt() : 0;
        JsonObject info = car.info;
        switch (type) {
            case "LOCK":
                boolean lock = operation == 1;
                info.addProperty("lockStatus", lock ? 0 : 2);
                info.addProperty("mainLockStatus", lock ? 0 : 1);
                info.addProperty("doorsLockStatus", lock ? 0 : 1);
                break;
            case "WINDOW":
                int open = operation == 2 ? Math.max(1, intOr(body, "openLevel", 2)) : 0;
                for (String window : new String[]{"lfWindowOpen", "rfWindowOpen", "lrWindowOpen", "rrWindowOpen"}) {
                    info.addProperty(window, open);
                }
                info.addProperty("windowStatus", open == 0 ? 0 : 2);
                break;
            case "INTELLIGENT_AIRCONDITIONER":
                info.addProperty("acStatus", operation == 2 ? 1 : 0);
                if (operation == 2 && body.has("temperature") && !body.get("temperature").isJsonNull()) {
                    car.climate.addProperty("driverTemperature", body.get("temperature").getAsInt());
                }
                car.climate.addProperty("acStatus", operation == 2 ? 1 : 0);
                break;
            case "FIND_VEHICLE":
                car.honks++;
                break;
            case "RESERVATION_RECHARGE":
            case "PREHEAT":
                // Operation 1 cancels the booking.
                car.reservation = operation == 1 ? null : body;
                break;
            default:
                return new Reply(200, failure(400, "不支持的指令"));
        }
        car.lastCommand = body;
        return new JsonObject();
    }

    private JsonObject schedules(Car car, String action, JsonObject body) {
        JsonObject reply = new JsonObject();
        String jobId = body.has("jobId") && !body.get("jobId").isJsonNull() ? string(body, "jobId") : null;
        if (action.equals("add")) {
            if (car.schedules.size() >= 3) {
                reply.addProperty("returnSuccess", false);
                reply.addProperty("returnErrMsg", "最多保留3个预约");
                return reply;
            }
            JsonObject job = schedule(body);
            jobId = "job-" + car.nextId++;
            job.addProperty("jobId", jobId);
            car.schedules.add(job);
        } else if (action.equals("modify") || action.equals("remove")) {
            for (int i = 0; i < car.schedules.size(); i++) {
                if (car.schedules.get(i).getAsJsonObject().get("jobId").getAsString().equals(jobId)) {
                    if (action.equals("remove")) {
                        car.schedules.remove(i);
                    } else {
                        JsonObject job = schedule(body);
                        job.addProperty("jobId", jobId);
                        car.schedules.set(i, job);
                    }
                }
            }
        }
        reply.addProperty("returnSuccess", true);
        reply.add("jobs", car.schedules);
        if (jobId != null) {
            reply.addProperty("jobId", jobId);
        }
        return reply;
    }

    private static JsonObject schedule(JsonObject body) {
        JsonObject job = new JsonObject();
        job.add("args", body.get("args"));
        job.add("scheduleTime", body.get("scheduleTime"));
        job.addProperty("action", 2);
        return job;
    }

    private JsonObject remoteCommand(Car car, String vin, JsonObject body) {
        String command = string(body, "command_type");
        JsonObject payload = body.has("payload") ? body.getAsJsonObject("payload") : new JsonObject();
        switch (command) {
            case "set_power":
                car.climate.addProperty("hvacPowerStatus", bool(payload, "enabled") ? 1 : 0);
                break;
            case "set_ac":
                car.climate.addProperty("acStatus", bool(payload, "enabled") ? 1 : 0);
                car.info.addProperty("acStatus", bool(payload, "enabled") ? 1 : 0);
                break;
            case "set_auto":
                car.climate.addProperty("autoStatus", bool(payload, "enabled") ? 1 : 0);
                break;
            case "set_loop_mode":
                car.climate.addProperty("loopMode", intOr(payload, "mode", 0));
                break;
            case "set_temperature":
                car.climate.addProperty("driverTemperature", intOr(payload, "temperature", 24));
                break;
            case "set_fan_level":
                car.climate.addProperty("airVolumeLevel", intOr(payload, "level", 1));
                break;
            case "set_all_windows_percent":
                for (String window : new String[]{"driverPercent", "passengerPercent", "leftRearPercent", "rightRearPercent"}) {
                    car.windows.addProperty(window, intOr(payload, "percent", 0));
                }
                break;
            case "set_window_percent":
                // The app names a window driver, passenger, left_rear or right_rear.
                String side = payload.has("window") ? string(payload, "window") : "driver";
                car.windows.addProperty(side.equals("left_rear") ? "leftRearPercent" : side.equals("right_rear") ? "rightRearPercent" : side + "Percent",
                        intOr(payload, "percent", 0));
                break;
            case "set_door_lock":
                car.info.addProperty("mainLockStatus", bool(payload, "locked") ? 0 : 1);
                break;
            case "set_light_mode":
                String mode = string(payload, "mode");
                car.lightMode = mode.equals("auto") ? 0 : mode.equals("position") ? 2 : mode.equals("low_beam") ? 3 : 1;
                break;
            case "clear_background_apps":
                while (car.apps.size() > 0) {
                    car.apps.remove(0);
                }
                break;
            case "set_black_screen":
                car.blackScreen = bool(payload, "enabled") ? "on" : "off";
                break;
            default:
                break;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("vin", vin);
        reply.addProperty("commandId", "cmd-" + car.nextId++);
        reply.addProperty("status", "accepted");
        reply.addProperty("expiresAt", now() + intOr(body, "ttl_seconds", 60) * 1000L);
        return reply;
    }

    private JsonObject remoteStatus(Car car, String vin) {
        JsonObject state = new JsonObject();
        state.add("climate", car.climate);
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("door_lock_switch", 1);
        vehicle.addProperty("door_locked", car.info.get("mainLockStatus").getAsInt() == 0);
        vehicle.addProperty("light_mode", car.lightMode);
        state.add("vehicle", vehicle);
        state.add("windows", car.windows);
        JsonObject apps = new JsonObject();
        apps.addProperty("adb_connected", true);
        apps.addProperty("running_count", car.apps.size());
        apps.add("running", car.apps.deepCopy());
        state.add("apps", apps);
        JsonObject online = new JsonObject();
        online.addProperty("online", !car.headUnitOffline);
        online.addProperty("desktop_ready", !car.headUnitOffline);
        online.addProperty("climate_ready", true);
        online.addProperty("vehicle_ready", true);
        online.addProperty("last_seen_at", now());
        online.add("state", state);
        JsonObject status = new JsonObject();
        status.addProperty("vin", vin);
        status.addProperty("status", "active");
        status.add("online", online);
        status.add("vehicleState", state);
        return status;
    }

    private static byte[] image(Car car) {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color((int) (car.capturedAtMs & 0xffffff)));
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private JsonObject cityStats(String city) {
        int count = 0;
        for (Car car : cars.values()) {
            if (city != null && city.equals(car.city)) {
                count++;
            }
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("city", city);
        stats.addProperty("car_count", count);
        stats.addProperty("other_car_count", Math.max(0, count - 1));
        stats.addProperty("active_within_days", 30);
        stats.addProperty("updated_at", java.time.Instant.ofEpochMilli(now()).toString());
        return stats;
    }

    /** The battery's usable energy, with which a charge's energy raises the SOC. */
    static final double BATTERY_KWH = 27.0;

    /** Energy of a list of readings in kWh: power (power_kw) over time, interval by interval, where the interval counts. */
    private static double energyKwh(JsonArray points, java.util.function.BiPredicate<JsonObject, JsonObject> counts) {
        double kwh = 0;
        for (int i = 1; i < points.size(); i++) {
            JsonObject a = points.get(i - 1).getAsJsonObject(), b = points.get(i).getAsJsonObject();
            if (counts.test(a, b)) {
                double hours = (b.get("timestamp").getAsLong() - a.get("timestamp").getAsLong()) / 3_600_000.0;
                kwh += (a.get("power_kw").getAsDouble() + b.get("power_kw").getAsDouble()) / 2 * hours;
            }
        }
        return kwh;
    }

    /** A trip's record from its points: times, places, distance, driving time, energy (driving and parked), consumption, top speed, SOC and range. */
    private static void summarizeTrip(JsonObject trip, JsonArray points) {
        JsonObject first = points.get(0).getAsJsonObject(), last = points.get(points.size() - 1).getAsJsonObject();
        double distance = last.get("trip_distance_km").getAsDouble();
        long driving = 0, maxSpeed = 0;
        for (int i = 1; i < points.size(); i++) {
            JsonObject a = points.get(i - 1).getAsJsonObject(), b = points.get(i).getAsJsonObject();
            if (a.get("speed").getAsDouble() > 0 || b.get("speed").getAsDouble() > 0) {
                driving += b.get("timestamp").getAsLong() - a.get("timestamp").getAsLong();
            }
        }
        for (JsonElement point : points) {
            maxSpeed = Math.max(maxSpeed, Math.round(point.getAsJsonObject().get("speed").getAsDouble()));
        }
        double energy = energyKwh(points, (a, b) -> true);
        trip.addProperty("start_time", first.get("timestamp").getAsLong());
        trip.addProperty("end_time", last.get("timestamp").getAsLong());
        trip.addProperty("start_lat", first.get("lat").getAsDouble());
        trip.addProperty("start_lon", first.get("lon").getAsDouble());
        trip.addProperty("end_lat", last.get("lat").getAsDouble());
        trip.addProperty("end_lon", last.get("lon").getAsDouble());
        trip.addProperty("distance_km", distance);
        trip.addProperty("driving_duration_ms", driving);
        trip.addProperty("energy_consumed_kwh", energy);
        trip.addProperty("parked_energy_kwh", energyKwh(points, (a, b) -> a.get("speed").getAsDouble() == 0 && b.get("speed").getAsDouble() == 0));
        if (distance > 0) {
            trip.addProperty("avg_energy_per_100_km", energy / distance * 100);
        }
        trip.addProperty("max_speed", maxSpeed);
        trip.addProperty("start_soc", first.get("soc").getAsLong());
        trip.addProperty("end_soc", last.get("soc").getAsLong());
        trip.addProperty("start_range_km", first.get("remaining_range_km").getAsDouble());
        trip.addProperty("end_range_km", last.get("remaining_range_km").getAsDouble());
        trip.addProperty("points_count", points.size());
    }

    /**
     * A charge's record from its readings: each reading's power (voltage by current), range at its SOC (the car's
     * kilometres per percent) and minutes left; the session's SOC, range and energy added, and the distance since
     * the charge before. A session that has not ended keeps no end.
     */
    private static void summarizeCharge(Car car, JsonObject charge, JsonArray points) {
        double kmPerPercent = car.info.get("acOffMile").getAsDouble() / car.info.get("soc").getAsDouble();
        boolean ended = charge.has("end_time");
        for (JsonElement element : points) {
            JsonObject point = element.getAsJsonObject();
            double power = point.get("voltage").getAsDouble() * point.get("current").getAsDouble() / 1000;
            point.addProperty("power_kw", power);
            point.addProperty("remaining_range_km", point.get("soc").getAsLong() * kmPerPercent);
            // Minutes to the session's end, or, while it runs, to a full battery at this power.
            point.addProperty("chg_left_time", ended ? (charge.get("end_time").getAsLong() - point.get("timestamp").getAsLong()) / 60_000
                    : Math.round((100 - point.get("soc").getAsLong()) / 100.0 * BATTERY_KWH / power * 60));
        }
        JsonObject first = points.get(0).getAsJsonObject(), last = points.get(points.size() - 1).getAsJsonObject();
        charge.addProperty("start_time", first.get("timestamp").getAsLong());
        charge.addProperty("start_soc", first.get("soc").getAsLong());
        charge.addProperty("start_range_km", first.get("remaining_range_km").getAsDouble());
        if (ended) {
            charge.addProperty("end_soc", last.get("soc").getAsLong());
            charge.addProperty("end_range_km", last.get("remaining_range_km").getAsDouble());
        }
        charge.addProperty("added_range_km", last.get("remaining_range_km").getAsDouble() - first.get("remaining_range_km").getAsDouble());
        charge.addProperty("charged_energy_kwh", energyKwh(points, (a, b) -> true));
        charge.addProperty("points_count", points.size());
        charge.addProperty("remaining_charge_time_minutes", last.get("chg_left_time").getAsLong());
        if (charge.has("start_total_mileage_km") && charge.has("previous_total_mileage_km")) {
            charge.addProperty("distance_since_last_charge_km",
                    charge.get("start_total_mileage_km").getAsDouble() - charge.get("previous_total_mileage_km").getAsDouble());
        }
    }

    /**
     * The readings of a charge session: a session without any starts with a reading at its start (its start SOC,
     * else the car's); one in progress gets a reading for now from the charger (220 V, 30 A), its SOC raised by the
     * energy since the reading before.
     */
    private JsonArray chargeReadings(Car car, JsonObject charge) {
        String id = charge.get("client_charge_id").getAsString();
        JsonArray points = car.points.computeIfAbsent(id, key -> new JsonArray());
        if (points.size() == 0) {
            points.add(chargeReading(charge, charge.has("start_time") ? charge.get("start_time").getAsLong() : now(),
                    charge.has("start_soc") ? charge.get("start_soc").getAsDouble() : car.info.get("soc").getAsDouble()));
        }
        long at = now(), lastAt = points.get(points.size() - 1).getAsJsonObject().get("timestamp").getAsLong();
        if (!charge.has("end_time") && at > lastAt) {
            JsonObject reading = chargeReading(charge, at, 0);
            points.add(reading);
            double soc = points.get(0).getAsJsonObject().get("soc").getAsDouble() + energyKwh(points, (a, b) -> true) / BATTERY_KWH * 100;
            reading.addProperty("soc", Math.min(100, Math.round(soc)));
        }
        return points;
    }

    private static JsonObject chargeReading(JsonObject charge, long timestamp, double soc) {
        JsonObject point = new JsonObject();
        point.addProperty("client_charge_id", charge.get("client_charge_id").getAsString());
        point.addProperty("vin", string(charge, "vin"));
        point.addProperty("timestamp", timestamp);
        point.addProperty("voltage", 220.0);
        point.addProperty("current", 30.0);
        point.addProperty("power_kw", 220 * 30 / 1000.0);
        point.addProperty("soc", Math.round(soc));
        return point;
    }

    /** The charge in progress as charge/realtime reports it, from its session's readings; while not charging, only the car's SOC. */
    private JsonObject realtimeCharge(Car car, String vin) {
        JsonObject realtime = new JsonObject();
        boolean charging = car.info.get("chgStatus").getAsInt() == 1;
        realtime.addProperty("active", charging);
        realtime.addProperty("soc", car.info.get("soc").getAsLong());
        realtime.addProperty("measuredAtMs", now());
        realtime.addProperty("receivedAtMs", now());
        if (!charging) {
            return realtime;
        }
        JsonObject session = null;
        for (JsonElement element : car.charges) {
            if (!element.getAsJsonObject().has("end_time")) {
                session = element.getAsJsonObject();
            }
        }
        if (session == null) {
            // Charging with no session on record: one starts now, newest first.
            session = new JsonObject();
            session.addProperty("client_charge_id", "charge-" + UUID.randomUUID());
            session.addProperty("vin", vin);
            session.addProperty("status", 0);
            session.addProperty("lat", car.info.get("latitude").getAsDouble());
            session.addProperty("lon", car.info.get("longitude").getAsDouble());
            JsonArray charges = new JsonArray();
            charges.add(session);
            charges.addAll(car.charges);
            while (car.charges.size() > 0) {
                car.charges.remove(0);
            }
            car.charges.addAll(charges);
        }
        JsonArray readings = chargeReadings(car, session);
        summarizeCharge(car, session, readings);
        JsonObject last = readings.get(readings.size() - 1).getAsJsonObject();
        realtime.addProperty("clientChargeId", session.get("client_charge_id").getAsString());
        realtime.addProperty("startTimeMs", session.get("start_time").getAsLong());
        realtime.addProperty("soc", last.get("soc").getAsLong());
        realtime.addProperty("remainingRangeKm", last.get("remaining_range_km").getAsDouble());
        realtime.addProperty("addedRangeKm", session.get("added_range_km").getAsDouble());
        realtime.addProperty("chargedEnergyKwh", session.get("charged_energy_kwh").getAsDouble());
        realtime.addProperty("powerKw", last.get("power_kw").getAsDouble());
        realtime.addProperty("measuredAtMs", last.get("timestamp").getAsLong());
        return realtime;
    }

    /** Trips or charges by cursor: the cursor is the index of the next record. */
    private JsonObject page(String vin, JsonArray all, Map<String, String> query, String idKey) {
        int from = query.containsKey("cursor") ? Integer.parseInt(query.get("cursor")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 2;
        JsonArray upserts = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) {
            upserts.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("vin", vin);
        page.add("upserts", upserts);
        page.add("deletes", new JsonArray());
        page.addProperty("next_cursor", String.valueOf(from + upserts.size()));
        page.addProperty("has_more", from + upserts.size() < all.size());
        page.addProperty("server_time_ms", now());
        return page;
    }

    private JsonObject points(String vin, Car car, String id, Map<String, String> query, String idKey) {
        long after = query.containsKey("timestamp") ? Long.parseLong(query.get("timestamp")) : 0L;
        JsonArray points = new JsonArray();
        long last = after;
        for (JsonElement point : car.points.getOrDefault(id, new JsonArray())) {
            long timestamp = point.getAsJsonObject().get("timestamp").getAsLong();
            if (timestamp > after && points.size() < 3) {
                points.add(point);
                last = timestamp;
            }
        }
        int total = car.points.getOrDefault(id, new JsonArray()).size();
        JsonObject page = new JsonObject();
        page.addProperty("vin", vin);
        page.addProperty(idKey, id);
        page.addProperty("count", points.size());
        page.addProperty("next_timestamp", last);
        page.addProperty("has_more", points.size() == 3 && !points.get(2).equals(car.points.get(id).get(total - 1)));
        page.add("points", points);
        return page;
    }

    private Object maintenance(String method, String path, Car car, String vin, JsonObject body) {
        switch (path) {
            case "/maintenance":
                JsonObject overview = new JsonObject();
                overview.add("settings", car.settings);
                overview.add("events", live(car.events));
                overview.add("calibrations", live(car.calibrations));
                overview.add("preference", preference(car, vin));
                JsonObject odometer = new JsonObject();
                odometer.addProperty("value", Double.parseDouble(car.info.get("totalMileage").getAsString()));
                odometer.addProperty("updated_at_ms", now());
                overview.add("odometer", odometer);
                overview.add("status", maintenanceStatus(car));
                return overview;
            case "/maintenance/status":
                JsonObject status = new JsonObject();
                status.addProperty("vin", vin);
                status.add("status", maintenanceStatus(car));
                return status;
            case "/maintenance/settings":
                if (method.equals("PUT")) {
                    car.settings = versioned(car.settings, body, car);
                    car.settings.addProperty("id", 1);
                }
                return car.settings == null ? com.google.gson.JsonNull.INSTANCE : car.settings;
            case "/maintenance/preferences":
                if (method.equals("PUT")) {
                    JsonObject preference = preference(car, vin);
                    if (body.has("nearEnabled")) preference.add("near_enabled", body.get("nearEnabled"));
                    if (body.has("dueEnabled")) preference.add("due_enabled", body.get("dueEnabled"));
                    if (body.has("pushEnabled")) preference.add("push_enabled", body.get("pushEnabled"));
                    preference.addProperty("version", preference.get("version").getAsLong() + 1);
                }
                return preference(car, vin);
            case "/maintenance/events":
                return method.equals("POST") ? record(car.events, null, body, car) : live(car.events);
            case "/maintenance/calibrations":
                return method.equals("POST") ? record(car.calibrations, null, body, car) : live(car.calibrations);
            default:
                String[] parts = path.split("/");
                if (parts.length >= 4 && parts[1].equals("maintenance")) {
                    JsonArray list = parts[2].equals("events") ? car.events : car.calibrations;
                    if (parts.length == 5 && parts[4].equals("delete")) {
                        JsonObject deleted = new JsonObject();
                        deleted.addProperty("deleted", true);
                        record(list, parts[3], deleted, car);
                        return new JsonObject();
                    }
                    return record(list, parts[3], body, car);
                }
                return new Reply(404, failure(404, "未找到接口 " + path));
        }
    }

    /** Items the stand-in tracks, with their service interval in months and kilometres. */
    private static final Object[][] MAINTENANCE_ITEMS = {
            {"regular_service", 12, 10000}, {"air_filter", 12, 20000}, {"brake_fluid", 24, 40000}, {"gear_oil", 48, 60000}};

    /**
     * Each item's state from its last service (the newest event listing it, else a calibration with
     * a date or odometer, else the delivery in the settings): overdue past the interval, near within
     * the reminder days or kilometres, normal before that; unknown without any of the three.
     */
    private JsonArray maintenanceStatus(Car car) {
        JsonArray result = new JsonArray();
        double odometer = Double.parseDouble(car.info.get("totalMileage").getAsString());
        int reminderDays = car.settings == null ? 30 : intOr(car.settings, "reminder_days", 30);
        double reminderKm = car.settings == null || !car.settings.has("reminder_km") ? 1000 : car.settings.get("reminder_km").getAsDouble();
        for (Object[] item : MAINTENANCE_ITEMS) {
            String key = (String) item[0];
            JsonObject base = null;
            String source = null;
            for (JsonElement element : live(car.events)) {
                JsonObject event = element.getAsJsonObject();
                if (event.has("items") && event.getAsJsonArray("items").toString().contains('"' + key + '"')
                        && (base == null || number(event, "service_date_ms") > number(base, "service_date_ms"))) {
                    base = event;
                }
            }
            for (JsonElement element : base == null ? live(car.calibrations) : new JsonArray()) {
                JsonObject calibration = element.getAsJsonObject();
                if (key.equals(string(calibration, "item")) && (number(calibration, "serviceDateMs") > 0 || number(calibration, "odometer") > 0)) {
                    base = calibration;
                    source = "calibration";
                }
            }
            long baseDate = base == null ? 0 : Math.max(number(base, "service_date_ms"), number(base, "serviceDateMs"));
            double baseOdometer = base == null ? 0 : number(base, "odometer");
            if (base == null && car.settings != null && number(car.settings, "delivery_date_ms") > 0) {
                baseDate = number(car.settings, "delivery_date_ms");
                baseOdometer = number(car.settings, "delivery_odometer");
                source = "delivery_baseline";
            }
            JsonObject status = new JsonObject();
            status.addProperty("item", key);
            status.addProperty("stage", "regular");
            status.addProperty("cycle", item[1] + "个月/" + item[2] + "公里");
            status.addProperty("rule_source", source);
            if (base != null && source == null) status.addProperty("baseline_event_id", string(base, "id"));
            if ("calibration".equals(source)) status.addProperty("baseline_calibration_id", string(base, "id"));
            if (baseDate <= 0) {
                status.addProperty("status", "unknown");
                status.addProperty("reason", "baseline_missing");
                result.add(status);
                continue;
            }
            java.time.LocalDate dueDate = java.time.Instant.ofEpochMilli(baseDate).atZone(java.time.ZoneOffset.UTC).toLocalDate().plusMonths((Integer) item[1]);
            long daysLeft = java.time.temporal.ChronoUnit.DAYS.between(java.time.Instant.ofEpochMilli(now()).atZone(java.time.ZoneOffset.UTC).toLocalDate(), dueDate);
            double kmLeft = baseOdometer + (Integer) item[2] - odometer;
            String dateStatus = daysLeft < 0 ? "overdue" : daysLeft <= reminderDays ? "near" : "ok";
            String odometerStatus = kmLeft < 0 ? "overdue" : kmLeft <= reminderKm ? "near" : "ok";
            status.addProperty("threshold_date", dueDate.toString());
            status.addProperty("threshold_odometer", baseOdometer + (Integer) item[2]);
            status.addProperty("date_status", dateStatus);
            status.addProperty("odometer_status", odometerStatus);
            String worst = dateStatus.equals("overdue") || odometerStatus.equals("overdue") ? "overdue"
                    : dateStatus.equals("near") || odometerStatus.equals("near") ? "near" : "normal";
            status.addProperty("status", worst);
            String reason = (dateStatus.equals("ok") ? "" : "date_" + dateStatus)
                    + (!dateStatus.equals("ok") && !odometerStatus.equals("ok") ? "," : "")
                    + (odometerStatus.equals("ok") ? "" : "odometer_" + odometerStatus);
            status.addProperty("reason", reason.isEmpty() ? "within_interval" : reason);
            result.add(status);
        }
        return result;
    }

    private static long number(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    private JsonObject preference(Car car, String vin) {
        if (car.preference == null) {
            car.preference = new JsonObject();
            car.preference.addProperty("id", 1);
            car.preference.addProperty("account_id", vin);
            car.preference.addProperty("vehicle_id", 1);
            car.preference.addProperty("near_enabled", true);
            car.preference.addProperty("due_enabled", true);
            car.preference.addProperty("push_enabled", true);
            car.preference.addProperty("version", 1);
        }
        return car.preference;
    }

    private static JsonObject versioned(JsonObject old, JsonObject update, Car car) {
        JsonObject merged = old == null ? new JsonObject() : old.deepCopy();
        for (Map.Entry<String, JsonElement> entry : update.entrySet()) {
            merged.add(entry.getKey(), entry.getValue());
        }
        if (!merged.has("id") || merged.get("id").isJsonNull()) {
            merged.addProperty("id", "m-" + car.nextId++);
        }
        merged.addProperty("vehicle_id", 1);
        merged.addProperty("version", (old == null ? 0 : old.get("version").getAsLong()) + 1);
        return merged;
    }

    /** Creates (id null) or updates a maintenance event or calibration; returns the stored copy. */
    private static JsonObject record(JsonArray list, String id, JsonObject body, Car car) {
        for (int i = 0; i < list.size(); i++) {
            JsonObject old = list.get(i).getAsJsonObject();
            if (old.get("id").getAsString().equals(id)) {
                JsonObject updated = versioned(old, body, car);
                list.set(i, updated);
                return updated;
            }
        }
        JsonObject created = versioned(null, body, car);
        created.addProperty("deleted", false);
        list.add(created);
        return created;
    }

    private static JsonArray live(JsonArray list) {
        JsonArray live = new JsonArray();
        for (JsonElement element : list) {
            JsonElement deleted = element.getAsJsonObject().get("deleted");
            if (deleted == null || !deleted.getAsBoolean()) {
                live.add(element);
            }
        }
        return live;
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int intOr(JsonObject body, String key, int fallback) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsInt();
    }

    private static boolean bool(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    /** The push token last uploaded for the car (/auth/updatePushToken), or null. */
    public synchronized String pushToken(String vin) {
        return cars.get(vin).pushToken;
    }
}
