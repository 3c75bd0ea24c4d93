/*
 * Stand-in for the freight service's backend server, which can't be had here. A small HTTPS
 * server on 127.0.0.1:443 (the host names of the app's URLs reach it through stubs/hosts, its
 * certificate is stubs/backend-cert.p12) that keeps its drivers' state in memory and answers the
 * paths and field names that the app's requests use. Written from the app's callers.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    /** One driver's state: the login and everything the app stores for them. */
    public static final class Driver {
        public final String mobile;
        public String code;
        public String token;
        public String fcmToken;
        public final List<Map<String, String>> specialServices = new ArrayList<>();
        /** Wallet entries with the keys of the app's ReportEntry; timestamp is the entry's id. */
        public final List<Map<String, Object>> wallet = new ArrayList<>();
        public long balance;
        public final Map<Long, String> protests = new LinkedHashMap<>();
        /** Vehicles with the keys that getMyVehicles lists, by smart number. */
        public final Map<String, Map<String, Object>> vehicles = new LinkedHashMap<>();
        /** True once the authentication form was accepted. */
        public boolean verified;
        /** The text parts of the accepted authentication form, and how many photos came with it. */
        public final Map<String, String> authForm = new LinkedHashMap<>();
        public int authPhotos;
        /** Loads that the driver reserved, as Datum with its reservation fields: FreeGoodReservedStatus
         *  "0" waiting, "1" being loaded, "2" done (with IsAccepted "1"), "3" cancelled. */
        public final List<Map<String, Object>> reservations = new ArrayList<>();
        /** The load whose details the driver opened last: the reserve dialog's form names no load. */
        public String lastViewedLoad;
        /** Signatures by reservation id (Base64 text as the app sends it). */
        public final Map<String, String> signatures = new LinkedHashMap<>();
        /** The driver's scores of loads' companies by load id: Rating, Points (strengths and weaknesses), Comment. */
        public final Map<String, Map<String, String>> scoredLoads = new LinkedHashMap<>();
        /** Reservation requests as the reserve dialog sends them (its form carries no load id). */
        public final List<Map<String, String>> reserveRequests = new ArrayList<>();
        /** The driver's compensation requests, as the app's ProductSearchResponse items. */
        public final List<Map<String, Object>> redress = new ArrayList<>();
        /** The profile, with the keys of the app's UpdateInfo. */
        public final Map<String, Object> profile = new LinkedHashMap<>();
        /** Companies' scores of the driver: Company, Rating, Comment, Date. */
        public final List<Map<String, Object>> scores = new ArrayList<>();
        /** Messages with the keys that the messages tab reads: id, Created_At, Message, URL. */
        public final List<Map<String, Object>> messages = new ArrayList<>();

        public Driver(String mobile) {
            this.mobile = mobile;
            for (String key : new String[]{"Name", "Family", "Phone", "Address", "MelliCode", "FatherName", "StateTitle", "StateCode", "CityTitle", "CityCode", "Photo"}) {
                profile.put(key, "");
            }
            profile.put("Mobile", mobile);
        }
    }

    /** An answer with an HTTP error code and a plain message. */
    public record Refusal(int code, String message) {
    }

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpsServer server;

    public static final Map<String, Driver> drivers = new ConcurrentHashMap<>();
    /** The driver who opened a load's details last: the reserve dialog's form names neither driver nor load. */
    public static Driver lastViewer;
    /** The seeded cargo loads (stubs/backend/loads.json), with the keys of the app's Datum (LoaderType
     *  names the vehicle, LoaderTypeID is its loader's code). A load passes a LoadingDate filter
     *  from that day on. */
    public static final List<Map<String, Object>> loads = new ArrayList<>();
    /** The national register of vehicles by smart number: VIN, plate and vehicle-type code. */
    public static final Map<String, Map<String, Object>> register = new LinkedHashMap<>(Map.of(
            "1234567", json("VIN", "NAAM01CA9KR000001", "CarTag", "12ب345", "CarTagSeries", "11", "LoadingTypeCode", "408"),
            "7654321", json("VIN", "NAAM01CA9KR000002", "CarTag", "45ج678", "CarTagSeries", "22", "LoadingTypeCode", "513"),
            "1112223", json("VIN", "NAAM01CA9KR000003", "CarTag", "", "CarTagSeries", "", "LoadingTypeCode", "203")));
    /** The transport organisation's register of drivers by national code; Status 403 or 402 marks a barred entry. */
    public static final Map<String, Map<String, Object>> nationalRegister = new LinkedHashMap<>(Map.of(
            "0012345678", json("name", "علی", "lastName", "رضایی", "fatherName", "حسن", "mobile", "09120000009"),
            "0087654321", json("name", "رضا", "lastName", "احمدی", "fatherName", "محمد", "mobile", "09350000000"),
            "0011111111", json("Status", 403),
            "0022222222", json("Status", 402)));
    /** Devices that asked to register for the identity check: their DeviceInfo and Version. */
    public static final List<Map<String, String>> registrations = new ArrayList<>();
    static final String[] VEHICLE_KEYS = {"VehicleSmartNumber", "CarTag", "CarTagSeries", "VehicleCapacityID", "VehicleCapacityName",
            "VehicleLoaderTypeID", "VehicleLoaderTypeName", "Width", "Height", "Capacity", "Height_136", "Height_6",
            "Height_collapse", "Height_roll", "Height_glass", "Height_tube"};
    /** Comments and scores on loads: FreeGoodId, Mobile, Score, Comment. */
    public static final List<Map<String, String>> comments = new ArrayList<>();
    /** The endpoints called, in order. */
    public static final List<String> calls = new ArrayList<>();
    /** Crash logs received by insertLogApp, one JSON array of logs per call. */
    public static final List<String> logs = new ArrayList<>();
    /** The version that checkUpdate offers and the lowest version it still lets run. */
    public static int latestVersion = 1132;
    public static int lowestVersion = 1132;
    /** Package names of apps that drivers may not have installed (checkUpdate's MAPP). */
    public static final List<String> forbiddenApps = new ArrayList<>();
    public static String forbiddenAppsMessage = "";
    /** "1" while the service runs; anything else is reported by the startup screen. */
    public static String status = "1";

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Backend stand-in listening on https://127.0.0.1:443");
    }

    /** Starts the server once per JVM. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "stubs/backend-cert.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        try (Reader in = new InputStreamReader(new FileInputStream(System.getProperty("backend.loads", "stubs/backend/loads.json")), StandardCharsets.UTF_8)) {
            loads.addAll(GSON.fromJson(in, new TypeToken<List<Map<String, Object>>>() { }.getType()));
        }
        // Each load's LoadingDay counts days from today; its LoadingDate is that day in the Persian calendar.
        for (Map<String, Object> load : loads) {
            unnamed.PersianDate day = new unnamed.PersianDate();
            for (int i = 0; i < ((Number) load.get("LoadingDay")).intValue(); i++) {
                day.nextDay();
            }
            load.put("LoadingDate", day.format());
            load.put("LoadingDateTime", java.time.LocalDate.now().plusDays(((Number) load.get("LoadingDay")).longValue()) + " 08:00:00");
            load.put("SubmitFullTime", java.time.LocalDate.now() + " 07:00:00");
            load.put("SubmitDateTime", load.get("SubmitFullTime"));
        }
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", Backend::handle);
        server.start();
    }

    /** Stops the server, as when the network is down. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            loads.clear();
        }
    }

    private static void handle(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body, params);
            }
            Object answer;
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, params);
            }
            if (path.startsWith("/images/")) {
                // A load's image: one plain placeholder for every load.
                byte[] image = java.nio.file.Files.readAllBytes(java.nio.file.Path.of(System.getProperty("backend.image", "stubs/backend/load.png")));
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, image.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(image);
                }
                return;
            }
            synchronized (Backend.class) {
                calls.add(path.substring(path.lastIndexOf('/') + 1));
                answer = answer(path.substring(path.lastIndexOf('/') + 1), params, body);
            }
            int code = answer instanceof Refusal ? ((Refusal) answer).code : 200;
            answer = answer instanceof Refusal ? ((Refusal) answer).message : answer;
            byte[] bytes = (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            exchange.close();
        }
    }

    /** The text parts of a multipart form into params; the form and its photo count are kept for its driver. */
    private static void multipart(String body, Map<String, String> params) {
        java.util.regex.Matcher part = java.util.regex.Pattern.compile("name=\"([^\"]+)\"(; filename=\"[^\"]*\")?[^\n]*\r\n(?:[^\r]+\r\n)*\r\n(.*?)\r\n--", java.util.regex.Pattern.DOTALL).matcher(body);
        int photos = 0;
        Map<String, String> texts = new LinkedHashMap<>();
        while (part.find()) {
            if (part.group(2) != null) {
                photos++;
            } else {
                texts.put(part.group(1), part.group(3));
            }
        }
        params.putAll(texts);
        // The form carries no token: the driver is the logged-in one whose mobile is its Phone.
        Driver driver = drivers.get(texts.getOrDefault("Phone", ""));
        if (driver != null && driver.token != null) {
            driver.authForm.clear();
            driver.authForm.putAll(texts);
            driver.authPhotos = photos;
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** The logged-in driver that a call names: its mobile and its token, each in any field. */
    static Driver caller(Map<String, String> params) {
        for (Driver driver : drivers.values()) {
            if (driver.token != null && params.containsValue(driver.token) && params.containsValue(driver.mobile)) {
                return driver;
            }
        }
        return null;
    }

    static Map<String, Object> json(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** How many loads go from each city to each other city, keyed "from\tto". */
    static Map<String, Integer> legs() {
        Map<String, Integer> legs = new TreeMap<>();
        for (Map<String, Object> load : loads) {
            legs.merge(load.get("City") + "\t" + load.get("TargetCity"), 1, Integer::sum);
        }
        return legs;
    }

    static Object routes(boolean circular) {
        Map<String, Integer> legs = legs();
        List<Object> routes = new ArrayList<>();
        for (String ab : legs.keySet()) {
            String a = ab.split("\t")[0], b = ab.split("\t")[1];
            if (!circular && a.compareTo(b) < 0 && legs.containsKey(b + "\t" + a)) {
                routes.add(json("Origin", a, "Destination", b, "Count", legs.get(ab) + legs.get(b + "\t" + a)));
            }
            for (String bc : circular ? legs.keySet() : List.<String>of()) {
                String c = bc.split("\t")[1];
                if (bc.startsWith(b + "\t") && a.compareTo(b) < 0 && a.compareTo(c) < 0 && legs.containsKey(c + "\t" + a)) {
                    routes.add(json("Origin", a, "Destination", b + " ← " + c, "Count", legs.get(ab) + legs.get(bc) + legs.get(c + "\t" + a)));
                }
            }
        }
        return json("Data", routes);
    }

    /** Makes one of the driver's vehicles the active one. */
    static boolean select(Driver driver, String number) {
        if (!driver.vehicles.containsKey(number)) {
            return false;
        }
        driver.vehicles.forEach((key, vehicle) -> vehicle.put("Selected", key.equals(number) ? 1 : 0));
        return true;
    }

    /** A seeded load as the app's Datum: numbers as whole-number text, the names of its codes. */
    static Map<String, Object> datum(Map<String, Object> load) {
        Map<String, Object> datum = new LinkedHashMap<>();
        load.forEach((key, value) -> datum.put(key, value instanceof Double ? String.valueOf(((Double) value).longValue()) : value));
        datum.put("FreeGoodID", datum.get("ID"));
        datum.put("ResourceType", 1);
        datum.put("FreeGoodCode", datum.get("ID"));
        datum.put("GoodDescription", load.get("Good") + "، " + datum.get("Weight") + " تن");
        // One flag per vehicle class and loader type: "1" for the load's own, in the order of VehicleCapacity and VehicleLoaderType.
        String[] classes = {"Vanet", "Kamyoonet", "Khavar", "Tak", "Joft", "Tereily"};
        String[] loaders = {"BaghalDar", "KamarShekan", "Compressi", "OtaghDar", "MosaghafFelezi", "SavariKesh", "Buzhi", "Kafi",
                "MotorSikletBar", "KafiKeshoee", "YakhchalDar", "Jambo", "Tunker", "Bonker", "MosaghafChadori"};
        for (String other : new String[]{"PeykanKafi", "PeykanPraidArisan", "MazdaKafi", "MazdaVanet", "NeysanYakhchali", "NeysanVanet", "NohsadoYazdah", "FogheSangin"}) {
            datum.put(other, "0");
        }
        for (int i = 0; i < classes.length; i++) {
            datum.put(classes[i], String.valueOf(i + 1).equals(datum.get("Capacity")) ? "1" : "0");
        }
        for (int i = 0; i < loaders.length; i++) {
            datum.put(loaders[i], String.valueOf(i + 1).equals(datum.get("LoaderTypeID")) ? "1" : "0");
        }
        return datum;
    }

    /** The page of five that the Page field asks for, as the app's paged lists read it. */
    static List<?> slice(List<?> found, Map<String, String> params) {
        int from = Math.min(Math.max(Integer.parseInt(params.getOrDefault("Page", "1")) - 1, 0) * 5, found.size());
        return found.subList(from, Math.min(from + 5, found.size()));
    }

    static Map<String, Object> page(List<Object> found, Map<String, String> params) {
        return json("Data", json("Total", found.size(), "Cursor", Integer.parseInt(params.getOrDefault("Page", "1")), "LastItemId", -1,
                "Items", slice(found, params)));
    }

    /** Whether a load passes fetchFreeGoods' filter fields; an empty, -1 or non-numeric field passes all.
     *  Capacity and LoaderType list the Datum flags (vehicle classes, loader types) of which one must be set. */
    static boolean passes(Map<String, Object> load, Map<String, String> filter) {
        Map<String, Object> datum = datum(load);
        String origin = filter.getOrDefault("Origin", "-1"), destinations = filter.getOrDefault("Destinations", "");
        String capacity = filter.getOrDefault("Capacity", ""), loaders = filter.getOrDefault("LoaderType", "");
        String goods = filter.getOrDefault("GoodsName", "").trim(), date = filter.getOrDefault("LoadingDate", "");
        double weight = ((Number) load.get("Weight")).doubleValue();
        String low = filter.getOrDefault("MinWeight", ""), high = filter.getOrDefault("MaxWeight", "");
        double min = low.matches("[0-9.]+") ? Double.parseDouble(low) : 0;
        double max = high.matches("[0-9.]+") ? Double.parseDouble(high) : Double.MAX_VALUE;
        return (origin.isEmpty() || origin.equals("-1") || origin.equals(datum.get("StateCode")))
                && (destinations.isEmpty() || destinations.equals("-1") || List.of(destinations.split(",")).contains(datum.get("TargetStateCode")))
                && (capacity.isEmpty() || List.of(capacity.split(",")).stream().anyMatch(key -> "1".equals(datum.get(key))))
                && (loaders.isEmpty() || List.of(loaders.split(",")).stream().anyMatch(key -> "1".equals(datum.get(key))))
                && (goods.isEmpty() || ((String) load.get("Good")).contains(goods))
                && (date.isEmpty() || date.equals("0") || date.compareTo((String) load.get("LoadingDate")) <= 0)
                && weight >= min && weight <= max;
    }

    public static Object answer(String endpoint, Map<String, String> params, String body) {
        Driver driver = caller(params);
        if (driver == null && !List.of("Status", "checkUpdate", "driver.apk", "insertLogApp", "login", "verifyCode", "register", "submitAuthForm", "reserveRequest", "getRedressList").contains(endpoint)) {
            return json("Status", 403, "Message", "unknown driver");
        }
        switch (endpoint) {
            case "Status":
                return json("Status", status);
            case "checkUpdate": {
                int version = Integer.parseInt(params.getOrDefault("Version", "0"));
                String update = version < lowestVersion ? "2" : version < latestVersion ? "1" : "0";
                List<Object> apps = new ArrayList<>();
                for (String name : forbiddenApps) {
                    apps.add(json("PackageName", name));
                }
                return json("Status", update, "Link", "https://app.example/download/driver.apk",
                        "MAPP", apps, "MAPPM", forbiddenAppsMessage, "Info", driver == null ? null : driver.profile);
            }
            case "driver.apk":
                return "APK " + latestVersion;
            case "insertLogApp":
                logs.add(params.getOrDefault("Data", "[]"));
                return json("Status", "200");
            case "updateFCMToken":
                driver.fcmToken = params.get("FCMToken");
                return json("Status", "200");
            case "login": {
                String mobile = params.getOrDefault("Mobile", "");
                if (!mobile.matches("09\\d{9}")) {
                    return json("Status", "400", "Response", "شماره موبایل معتبر نیست");
                }
                Driver entry = drivers.computeIfAbsent(mobile, Driver::new);
                entry.code = String.format("%04d", RANDOM.nextInt(10000));
                System.out.println("SMS to " + mobile + ": code " + entry.code);
                return json("Status", "200", "Response", "کد ارسال شد");
            }
            case "verifyCode": {
                Driver entry = drivers.get(params.getOrDefault("Mobile", ""));
                if (entry == null || entry.code == null || !entry.code.equals(params.get("Code"))) {
                    return json("Status", "401", "Response", "کد وارد شده صحیح نیست");
                }
                entry.code = null;
                entry.token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
                return json("Status", "200", "Response", entry.token);
            }
            case "getRoundTripRoutes":
                return routes(false);
            case "getCircularRoutes":
                return routes(true);
            case "addSpecialService":
                if (params.get("Origin").equals("-1") || params.get("Destination").equals("-1")) {
                    return json("Status", 400, "Message", "origin and destination are needed");
                }
                driver.specialServices.add(params);
                return json("Status", 201);
            case "getWallet": {
                int offset = Integer.parseInt(params.getOrDefault("Offset", "1"));
                String asked = params.getOrDefault("GetCount", "");
                int count = asked.matches("\\d+") ? Integer.parseInt(asked) : 20;
                List<Map<String, Object>> newestFirst = new ArrayList<>(driver.wallet);
                Collections.reverse(newestFirst);
                int from = Math.min((offset - 1) * count, newestFirst.size());
                return json("Balance", driver.balance, "Total", newestFirst.size(),
                        "MaxId", driver.wallet.size(), "Data", newestFirst.subList(from, Math.min(from + count, newestFirst.size())));
            }
            case "submitProtest": {
                long walletId = Long.parseLong(params.getOrDefault("WalletID", "0"));
                String description = params.getOrDefault("Description", "").trim();
                if (description.isEmpty() || driver.wallet.stream().noneMatch(e -> ((Number) e.get("timestamp")).longValue() == walletId)) {
                    return "درخواست نامعتبر است";
                }
                driver.protests.put(walletId, description);
                return "پیگیری " + (1000 + driver.protests.size()) + " ثبت شد";
            }
            case "getMessagesForDriver": {
                List<Map<String, Object>> newestFirst = new ArrayList<>(driver.messages);
                Collections.reverse(newestFirst);
                return json("Response", json("notifications", newestFirst));
            }
            case "ChangeMyInfo":
                for (String key : new String[]{"Phone", "StateTitle", "StateCode", "CityTitle", "CityCode", "Address"}) {
                    driver.profile.put(key, params.getOrDefault(key, ""));
                }
                return json("Status", 200);
            case "changeUserInfo": {
                // The profile tab sends its fields in these places (ChangeUserInfoCoroutine's order).
                String[][] places = {{"Mobile2", "Phone"}, {"Name", "StateTitle"}, {"LastName", "StateCode"}, {"NationalCode", "CityTitle"},
                        {"CarModel", "CityCode"}, {"Plaque", "Name"}, {"AccountNumber", "Address"}};
                for (String[] place : places) {
                    driver.profile.put(place[1], params.getOrDefault(place[0], ""));
                }
                return json("Status", "200", "Response", "اطلاعات ثبت شد");
            }
            case "deActivateDriver":
                driver.token = null;
                return json("Status", "200", "Response", "حساب کاربری غیرفعال شد");
            case "verifyNationalCode": {
                Map<String, Object> entry = nationalRegister.get(params.getOrDefault("NationalCode", ""));
                if (entry == null) {
                    return json("Status", 404, "Message", "not found");
                }
                if (entry.containsKey("Status")) {
                    return json("Status", entry.get("Status"));
                }
                Map<String, Object> answer = new LinkedHashMap<>(entry);
                answer.put("verifyStatus", driver.verified ? "1" : "0");
                answer.put("authStatus", driver.mobile.equals(entry.get("mobile")) ? "1" : "0");
                return json("Status", 200, "Response", answer);
            }
            case "reserveRequest": {
                // The reserve form carries no token, and its phone may be another person's: the driver is
                // the one who opened the load's details last.
                driver = lastViewer;
                if (driver == null || driver.token == null) {
                    return json("Status", 403, "Message", "راننده یافت نشد");
                }
                driver.reserveRequests.add(params);
                for (Map<String, Object> load : loads) {
                    if (datum(load).get("ID").equals(driver.lastViewedLoad)) {
                        Map<String, Object> reservation = datum(load);
                        reservation.put("FreeGoodReservedID", String.valueOf(5000 + driver.reserveRequests.size()));
                        reservation.put("ReservedName", params.get("name"));
                        reservation.put("ReservedMelliCode", params.get("national_code"));
                        reservation.put("ReservedMobile", params.get("phone"));
                        reservation.put("FreeGoodReservedStatus", "0");
                        reservation.put("IsAccepted", "0");
                        reservation.put("IsRejected", "0");
                        reservation.put("IsAcceptedReserved", "0");
                        driver.reservations.add(reservation);
                    }
                }
                return json("Status", 200, "Message", "درخواست رزرو ثبت شد");
            }
            case "register":
                registrations.add(params);
                return json("Status", 200, "Message", "درخواست احراز هویت ثبت شد");
            case "submitAuthForm": {
                driver = drivers.get(params.getOrDefault("Phone", ""));
                if (driver == null || driver.token == null) {
                    return json("Status", 403, "Message", "unknown driver");
                }
                String code = driver.authForm.getOrDefault("NationalCode", "");
                if (driver.authPhotos < 2 || code.length() < 10) {
                    return json("Status", 400, "Message", "فرم کامل نیست");
                }
                driver.verified = true;
                return json("Status", 200, "Message", "فرم احراز هویت ثبت شد");
            }
            case "fetchFreeGoods": {
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> load : loads) {
                    if (passes(load, params)) {
                        found.add(datum(load));
                    }
                }
                return page(found, params);
            }
            case "getFreeGoods":
            case "getDoneGoods": {
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> reservation : driver.reservations) {
                    if (endpoint.equals("getFreeGoods") || "2".equals(reservation.get("FreeGoodReservedStatus"))) {
                        found.add(reservation);
                    }
                }
                return page(found, params);
            }
            case "getReservedGoods": {
                List<Object> requests = new ArrayList<>();
                for (Map<String, Object> reservation : driver.reservations) {
                    if (reservation.get("FreeGoodID").equals(params.get("FreeGoodId"))) {
                        String id = (String) reservation.get("FreeGoodReservedID");
                        requests.add(json("ID", id, "Description", reservation.get("ReservedName"), "Status", reservation.get("FreeGoodReservedStatus"),
                                "Rejected", reservation.get("IsRejected"), "AgreementStatus", "0", "CompanyDescription", "", "SignatureRequired", "1", "Signed", driver.signatures.containsKey(id) ? "1" : "0",
                                "ReservedAt", reservation.get("SubmitFullTime"), "CanceledAt", reservation.get("CancelDate")));
                    }
                }
                return json("Data", requests, "Total", requests.size());
            }
            case "cancelReserve":
            case "cancelReservation": {
                String key = endpoint.equals("cancelReserve") ? "FreeGoodID" : "FreeGoodReservedID";
                String id = params.getOrDefault(endpoint.equals("cancelReserve") ? "FreeGoodId" : "ReservationId", "");
                for (Map<String, Object> reservation : driver.reservations) {
                    if (reservation.get(key).equals(id)) {
                        if ("1".equals(reservation.get("IsAccepted"))) {
                            return json("Status", 403, "Message", "رزرو تایید شده لغو نمی شود");
                        }
                        reservation.put("FreeGoodReservedStatus", "3");
                        reservation.put("CancelDate", java.time.LocalDate.now().toString());
                        return json("Status", 200, "Message", "رزرو لغو شد");
                    }
                }
                return new Refusal(404, "رزرو یافت نشد");
            }
            case "saveSignature":
                for (Map<String, Object> reservation : driver.reservations) {
                    if (reservation.get("FreeGoodReservedID").equals(params.get("ReservationId"))) {
                        driver.signatures.put(params.get("ReservationId"), params.getOrDefault("Signature", ""));
                        return json("Status", 200, "Message", "امضا ثبت شد");
                    }
                }
                return new Refusal(404, "رزرو یافت نشد");
            case "submitScore": {
                String load = params.getOrDefault("GoodId", "");
                if (driver.scoredLoads.containsKey(load)) {
                    return new Refusal(402, "already scored");
                }
                driver.scoredLoads.put(load, Map.of("Rating", params.getOrDefault("Rating", ""), "Points", params.getOrDefault("Points", ""),
                        "Comment", params.getOrDefault("Comment", "")));
                return json("Status", 201, "Message", "ثبت شد");
            }
            case "lossRequest": {
                Map<String, Object> asked = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
                Map<String, Object> loss = null;
                for (Map<String, Object> reservation : driver.reservations) {
                    if (reservation.get("FreeGoodID").equals(asked.get("recordId"))) {
                        loss = new LinkedHashMap<>(reservation);
                    }
                }
                if (loss == null) {
                    return new Refusal(404, "بار رزرو شده یافت نشد");
                }
                loss.putAll(asked);
                loss.put("ID", String.valueOf(driver.redress.size() + 1));
                loss.put("RedressPrice", "0");
                loss.put("Description", "در حال بررسی");
                loss.put("RequestedAt", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                driver.redress.add(loss);
                return json("Status", 200, "Message", "درخواست جبران خسارت ثبت شد");
            }
            case "getRedressDetails": {
                List<Object> found = new ArrayList<>();
                // The asked request's history: its request, by the driver it was reserved for, when it was stored.
                for (Map<String, Object> loss : driver.redress) {
                    if (loss.get("ID").equals(params.get("FreeGoodId"))) {
                        found.add(json("ID", loss.get("ID"), "RedressID", loss.get("ID"), "Description", loss.get("Description"),
                                "Operator", loss.get("ReservedName"), "SubmitFullTime", loss.get("RequestedAt"), "RedressPrice", loss.get("RedressPrice")));
                    }
                }
                return json("Data", json("Total", found.size(), "LastId", -1, "List", found));
            }
            case "getRedressList":
                // This list is asked for with the mobile alone, no token.
                driver = drivers.get(params.getOrDefault("Mobile", ""));
                if (driver == null || driver.token == null) {
                    return json("Status", 403, "Message", "unknown driver");
                }
                return json("Data", json("Total", driver.redress.size(), "List", slice(driver.redress, params)));
            case "getGoodsDetails": {
                String id = params.getOrDefault("FreeGoodId", "");
                driver.lastViewedLoad = id;
                lastViewer = driver;
                List<Object> images = new ArrayList<>();
                for (Map<String, Object> load : loads) {
                    if (datum(load).get("ID").equals(id)) {
                        images.add(json("Description", load.get("Good"), "ImageUrl", "https://app.example/images/" + id + ".png", "Link", ""));
                    }
                }
                return json("Images", images);
            }
            case "getCompanyPhone":
                for (Map<String, Object> load : loads) {
                    if (datum(load).get("ID").equals(params.get("CompanyId"))) {
                        return json("Data", json("Company", json("Name", load.get("CompanyName"), "Phone", load.get("TelCompany"))));
                    }
                }
                return new Refusal(404, "شرکت یافت نشد");
            case "insertComment": {
                String score = params.getOrDefault("Score", "");
                if (!score.matches("[1-5]")) {
                    return json("Status", 400, "Message", "score 1 to 5");
                }
                comments.add(params);
                return json("Status", 201, "Message", "ثبت شد");
            }
            case "getMyScores":
                return json("Data", driver.scores);
            case "getMyVehicles":
                return json("Vehicle", new ArrayList<>(driver.vehicles.values()));
            case "getVehicleBySmartNumber": {
                String number = params.getOrDefault("id", "");
                if (!register.containsKey(number)) {
                    return json("Status", 404);
                }
                for (Driver other : drivers.values()) {
                    if (other.vehicles.containsKey(number)) {
                        return json("Status", 409);
                    }
                }
                return json("Status", 200, "Response", register.get(number));
            }
            case "AddMyVehicle":
            case "updateMyVehicle": {
                String number = params.getOrDefault("VehicleSmartNumber", "");
                if (endpoint.equals("AddMyVehicle") ? !register.containsKey(number) : !driver.vehicles.containsKey(number)) {
                    return json("Status", 404);
                }
                Map<String, Object> vehicle = driver.vehicles.computeIfAbsent(number, n -> json("Selected", 0));
                for (String key : VEHICLE_KEYS) {
                    vehicle.put(key, params.getOrDefault(key, "0"));
                }
                vehicle.put("Vin", params.getOrDefault("VIN", ""));
                if ("1".equals(params.get("setActive"))) {
                    select(driver, number);
                }
                return json("Status", 200);
            }
            case "deleteVehicle":
                return json("Status", driver.vehicles.remove(params.getOrDefault("VehicleSmartNumber", "")) != null ? 200 : 404);
            case "setVehicleActive":
                return json("Status", select(driver, params.getOrDefault("VehicleSmartNumber", "")) ? 200 : 404);
            default:
                return json("Status", "404", "Message", "unknown path " + endpoint);
        }
    }
}
