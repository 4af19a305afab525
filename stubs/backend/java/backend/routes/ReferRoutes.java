// Part of the stand-in backend: the paths of the app's Refer screens, and the referral
// spreadsheet the refer-and-earn screens read through Google Sheets "gviz" queries.
package backend.routes;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ReferRoutes {

    /** The referral sheet's "main" sheet: one row per referral, columns A to T. */
    static final String[] MAIN_LABELS = {"Refer date", "Referrer", "Referrer id", "Type id", "Mode", "Referrer mobile",
            "Vehicle number", "Comment", "Photos", "Customer", "Status", "Customer mobile", "Incentive", "Last updated",
            "Status note", "Incentive released", "Source", "Location", "Status requests", "Type"};
    static final String[] MAIN_TYPES = {"date", "string", "number", "number", "string", "number", "string", "string",
            "number", "string", "string", "string", "number", "date", "string", "date", "string", "string", "number", "string"};
    static final Map<Integer, String> TYPE_NAMES = Map.of(1, "New car", 2, "Used car", 3, "Service", 4, "Insurance",
            6, "Accident work", 10, "Repair");

    /** One referral, as the sheet and the earnings answers show it. */
    public static class Referral {
        public LocalDate referred = LocalDate.now();
        public int referrerId;
        public String referrerName = "";
        public String referrerMobile = "";
        public int typeId;
        public String mode = "";
        public String vehicle = "";
        public String comment = "";
        public int photos;
        public String customerName = "";
        public String customerMobile = "";
        public String status = "Active";
        public long incentive;
        public LocalDate updated = LocalDate.now();
        public String note = "Referral received";
        public LocalDate incentiveReleased;
        public String location = "";
        public int statusRequests;
    }

    static Map<Integer, JsonObject> users;
    /** Every referral held, seeded ones first, in the order received. */
    public static List<Referral> referrals;
    /** Each user's network: phone number to name. */
    public static Map<Integer, Map<String, String>> networks;

    public static void register(Backend backend) {
        users = new LinkedHashMap<>();
        for (JsonElement user : Backend.data("refer_users").getAsJsonArray())
            users.put(user.getAsJsonObject().get("id").getAsInt(), user.getAsJsonObject());
        referrals = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (JsonElement element : Backend.data("refer_sheet").getAsJsonArray()) {
            JsonObject seed = element.getAsJsonObject();
            Referral r = new Referral();
            setReferrer(r, seed.get("referrer").getAsInt());
            r.typeId = seed.get("type_id").getAsInt();
            r.mode = string(seed, "mode");
            r.vehicle = string(seed, "vehicle_number");
            r.comment = string(seed, "comment");
            r.photos = seed.has("photos") ? seed.get("photos").getAsInt() : 0;
            r.customerName = string(seed, "customer_name");
            r.customerMobile = string(seed, "customer_mobile");
            r.status = seed.get("status").getAsString();
            r.incentive = seed.has("incentive") ? seed.get("incentive").getAsLong() : 0;
            r.referred = today.minusDays(seed.get("referred_days_ago").getAsInt());
            r.updated = today.minusDays(seed.get("updated_days_ago").getAsInt());
            r.incentiveReleased = seed.has("incentive_days_ago") ? today.minusDays(seed.get("incentive_days_ago").getAsInt()) : null;
            r.note = string(seed, "note");
            referrals.add(r);
        }
        networks = new TreeMap<>();
        JsonObject notes = Backend.data("refer_notes").getAsJsonObject();
        JsonArray assist = Backend.data("assist").getAsJsonArray();

        // Google Sheets answers a gviz query from the cells stored in the spreadsheet. This stub
        // instead rebuilds each answer from the referrals held in memory. So a referral posted
        // through api/post_refer shows up in the very next query, and the held referrals are
        // rebuilt from the seed data each time register runs.
        backend.route("sheets/referrals/gviz/tq", request ->
                new Backend.Reply(200, "text/javascript; charset=UTF-8", sheetAnswer(request.get("sheet"), request.get("tq"))));

        // a referral (postReferNew sends a mode, the older postRefer a location)
        backend.route("api/post_refer", request -> {
            Referral r = new Referral();
            setReferrer(r, request.getInt("user_id"));
            r.typeId = request.getInt("type_id");
            r.customerName = orEmpty(request.get("name"));
            r.customerMobile = orEmpty(request.get("mobile_number"));
            r.vehicle = orEmpty(request.get("vehicle_number"));
            r.comment = orEmpty(request.get("comment"));
            r.mode = orEmpty(request.get("mode"));
            r.location = orEmpty(request.get("location_id"));
            if (r.customerMobile.isEmpty() && r.vehicle.isEmpty())
                return Backend.refuse(1, "Please give the mobile number or the vehicle number");
            referrals.add(r);
            return Backend.ok("Thank you for the referral", null);
        });

        // accident or dent work with its photos (uploadAccidentDocNew; the older uploadAccidentDoc sends a location)
        backend.route("api/accidentOrDentWork", request -> {
            Referral r = new Referral();
            setReferrer(r, request.getInt("user_id"));
            r.typeId = request.getInt("type_id");
            r.vehicle = orEmpty(request.get("vehicle_number"));
            r.comment = orEmpty(request.get("comment"));
            r.location = orEmpty(request.get("location_id"));
            r.photos = (int) request.files.keySet().stream().filter(k -> k.startsWith("image")).count();
            if (r.vehicle.isEmpty() && r.photos == 0)
                return Backend.refuse(1, "Please give the vehicle number or photos");
            referrals.add(r);
            return Backend.ok("Accident work referred", null);
        });

        // a referrer asks the branch for news of a lead still in progress
        backend.route("api/LeadStatusEnquiry", request -> {
            for (Referral r : referrals) {
                if (r.referrerMobile.equals(request.get("referrer_mobile")) && r.customerMobile.equals(request.get("customer_mobile"))
                        && r.customerName.equals(orEmpty(request.get("customer_name"))) && r.status.equals("Active")) {
                    r.statusRequests++;
                    return Backend.ok("Your request has been sent to the branch", null);
                }
            }
            return Backend.refuse(1, "No such referral in progress");
        });

        backend.route("api/getNotes", request -> {
            String note = orEmpty(request.get("note"));
            if (note.equals("assist"))
                return Backend.ok("Success", assist);
            if (!notes.has(note))
                return Backend.refuse(1, "No notes");
            JsonObject data = new JsonObject();
            data.add("description", notes.get(note));
            return Backend.ok("Success", data);
        });

        backend.route("api/build_mynetwork", request -> {
            int userId = request.getInt("user_id");
            JsonArray contacts = JsonParser.parseString(orEmpty(request.get("contacts"))).getAsJsonArray();
            if (contacts.size() == 0)
                return Backend.refuse(1, "Select Contacts");
            Map<String, String> network = networks.computeIfAbsent(userId, id -> new LinkedHashMap<>());
            for (JsonElement contact : contacts)
                contact.getAsJsonObject().entrySet().forEach(e -> network.put(e.getValue().getAsString(), e.getKey()));
            return Backend.ok("Your network has been updated", null);
        });

        backend.route("api/getMyNetWork", request -> {
            JsonArray data = new JsonArray();
            networks.getOrDefault(request.getInt("user_id"), Map.of()).entrySet().stream()
                    .sorted(Map.Entry.comparingByValue(String.CASE_INSENSITIVE_ORDER))
                    .forEach(e -> {
                        JsonObject contact = new JsonObject();
                        contact.addProperty("contact_name", e.getValue());
                        contact.addProperty("contact_number", e.getKey());
                        data.add(contact);
                    });
            return Backend.ok("Success", data);
        });

        backend.route("api/getMyEarnings", request -> {
            Referral who = new Referral();
            setReferrer(who, request.getInt("user_id"));
            int made = 0, valid = 0;
            long earned = 0;
            for (Referral r : referrals) {
                if (who.referrerMobile.isEmpty() || !r.referrerMobile.equals(who.referrerMobile))
                    continue;
                made++;
                if (r.status.equals("Converted")) {
                    valid++;
                    earned += r.incentive;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("referals", made);
            data.addProperty("valid_referals", valid);
            data.addProperty("earned", earned);
            return Backend.ok("Success", data);
        });
    }

    /** The referrer's name and mobile: a user who signed in here, else one of the programme's seeded referrers. */
    private static void setReferrer(Referral r, int userId) {
        r.referrerId = userId;
        SignInRoutes.User signedIn = SignInRoutes.user(userId);
        JsonObject seeded = users.get(userId);
        if (signedIn != null) {
            r.referrerName = signedIn.name;
            r.referrerMobile = signedIn.mobile;
        } else if (seeded != null) {
            r.referrerName = seeded.get("name").getAsString();
            r.referrerMobile = seeded.get("mobile").getAsString();
        }
    }

    private static String string(JsonObject seed, String key) {
        return seed.has(key) ? seed.get(key).getAsString() : "";
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    /** The spreadsheet's answer to one query on one of its sheets, built from the referrals now held. */
    static String sheetAnswer(String name, String tq) {
        GvizSheet sheet;
        switch (name == null ? "" : name) {
            case "main":
                sheet = mainSheet();
                break;
            case "incentiveList":
                sheet = incentiveSheet();
                break;
            case "weeklyLeaderboard":
                sheet = leaderboard(7);
                break;
            case "monthlyLeaderboard":
                sheet = leaderboard(30);
                break;
            case "yearlyLeaderboard":
                sheet = leaderboard(365);
                break;
            default:
                return GvizSheet.noSheet(name);
        }
        return sheet.answer(tq);
    }

    private static GvizSheet mainSheet() {
        GvizSheet sheet = new GvizSheet(MAIN_LABELS, MAIN_TYPES);
        for (Referral r : referrals) {
            boolean converted = r.status.equals("Converted");
            sheet.rows.add(new JsonElement[]{
                    GvizSheet.date(r.referred), GvizSheet.text(r.referrerName), GvizSheet.number(r.referrerId),
                    GvizSheet.number(r.typeId), GvizSheet.text(r.mode.equals("0") ? "Buy" : r.mode.equals("1") ? "Sell" : ""),
                    mobile(r.referrerMobile), GvizSheet.text(r.vehicle), GvizSheet.text(r.comment), GvizSheet.number(r.photos),
                    GvizSheet.text(r.customerName), GvizSheet.text(r.status), GvizSheet.text(r.customerMobile),
                    converted ? GvizSheet.money(r.incentive) : GvizSheet.text(null), GvizSheet.date(r.updated),
                    GvizSheet.text(r.note), GvizSheet.date(r.incentiveReleased), GvizSheet.text("App"),
                    GvizSheet.text(r.location), GvizSheet.number(r.statusRequests),
                    GvizSheet.text(TYPE_NAMES.getOrDefault(r.typeId, "Other"))});
        }
        return sheet;
    }

    /** One row per referrer: name, mobile, the incentive earned on converted referrals, and how many. */
    private static GvizSheet incentiveSheet() {
        Map<String, long[]> totals = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (Referral r : referrals) {
            if (r.referrerMobile.isEmpty())
                continue;
            long[] total = totals.computeIfAbsent(r.referrerMobile, m -> new long[2]);
            names.put(r.referrerMobile, r.referrerName);
            if (r.status.equals("Converted")) {
                total[0] += r.incentive;
                total[1]++;
            }
        }
        GvizSheet sheet = new GvizSheet(new String[]{"Name", "Mobile", "Earned", "Converted"},
                new String[]{"string", "number", "number", "number"});
        totals.forEach((mobile, total) -> sheet.rows.add(new JsonElement[]{
                GvizSheet.text(names.get(mobile)), mobile(mobile), GvizSheet.money(total[0]), GvizSheet.number(total[1])}));
        return sheet;
    }

    /** Each referrer's incentive released in the last days days (today counting as the first). */
    private static GvizSheet leaderboard(int days) {
        LocalDate since = LocalDate.now().minusDays(days - 1);
        Map<String, Long> totals = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (Referral r : referrals) {
            if (r.status.equals("Converted") && r.incentiveReleased != null && !r.incentiveReleased.isBefore(since)
                    && !r.referrerMobile.isEmpty()) {
                totals.merge(r.referrerMobile, r.incentive, Long::sum);
                names.put(r.referrerMobile, r.referrerName);
            }
        }
        GvizSheet sheet = new GvizSheet(new String[]{"Name", "Mobile", "Amount"}, new String[]{"string", "number", "number"});
        totals.forEach((mobile, total) -> sheet.rows.add(new JsonElement[]{
                GvizSheet.text(names.get(mobile)), mobile(mobile), GvizSheet.money(total)}));
        return sheet;
    }

    private static JsonElement mobile(String mobile) {
        return mobile.matches("\\d+") ? GvizSheet.number(Long.parseLong(mobile)) : GvizSheet.text(null);
    }
}
