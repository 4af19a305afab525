// Part of the stand-in backend: the paths of the app's Home screens (dashboard, session check,
// notifications, driving school). The dashboard reads the offers, accessories and shop products of
// the other modules' data files when they are there.
package backend.routes;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class HomeRoutes {

    public static void register(Backend backend) {
        JsonObject home = Backend.data("home").getAsJsonObject();
        JsonArray notifications = Backend.data("home_notifications").getAsJsonArray();
        JsonObject driving = Backend.data("home_driving").getAsJsonObject();

        backend.route("api/dashboard", request -> {
            JsonObject data = new JsonObject();
            JsonArray banners = new JsonArray();
            for (JsonElement banner : home.getAsJsonArray("banners")) {
                JsonObject row = new JsonObject();
                row.addProperty("banner_image", imageUrl(request, banner.getAsString()));
                banners.add(row);
            }
            data.add("banners", banners);
            JsonArray offers = new JsonArray();
            for (JsonObject offer : runningOffers()) {
                JsonObject row = new JsonObject();
                row.add("title", offer.get("title"));
                row.add("description", offer.get("description"));
                row.addProperty("image", imageUrl(request, offer.get("image").getAsString()));
                offers.add(row);
            }
            data.add("offers", offers);
            data.add("top_accessories", topAccessories(request, home.get("top_accessories").getAsInt()));
            data.add("lifestyle_products", lifestyleProducts(request, home.get("lifestyle_products").getAsInt()));
            JsonArray tips = home.getAsJsonArray("tips");
            data.add("tips", tips.get(LocalDate.now().getDayOfYear() % tips.size()));
            data.add("findustips", home.get("findus"));
            return Backend.ok("Success", data);
        });

        // The older home screen's offers: title and picture path of each running offer.
        backend.route("api/getoffers", request -> {
            JsonArray offers = new JsonArray();
            for (JsonObject offer : runningOffers()) {
                JsonObject row = new JsonObject();
                row.add("title", offer.get("title"));
                row.add("image", offer.get("image"));
                offers.add(row);
            }
            return Backend.ok("Success", offers);
        });

        // The device token the user last logged in with comes back as the message; the app logs
        // out when it is not its own.
        backend.route("api/checklogoutstatus", request -> {
            SignInRoutes.User user = SignInRoutes.user(request.getInt("user_id"));
            if (user == null)
                return Backend.refuse(1, "Invalid user");
            return Backend.ok(user.deviceToken == null ? "" : user.deviceToken, new JsonObject());
        });

        // With a user id: everyone's, signed-in users' and (is_employee 1) the staff's
        // notifications; without one (a guest): everyone's only.
        backend.route("api/getnotification", request -> {
            boolean user = request.get("user_id") != null;
            boolean employee = user && request.getInt("is_employee") == 1;
            List<JsonObject> visible = new ArrayList<>();
            for (JsonElement element : notifications) {
                JsonObject notification = element.getAsJsonObject();
                String audience = notification.get("audience").getAsString();
                if (audience.equals("all") || (audience.equals("users") && user) || (audience.equals("employees") && employee))
                    visible.add(notification);
            }
            visible.sort(Comparator.comparingInt(n -> n.get("minutes_ago").getAsInt()));
            JsonObject data = new JsonObject();
            data.add("all", notificationList(visible, ""));
            data.add("newcar", notificationList(visible, "newcar"));
            data.add("usedcar", notificationList(visible, "usedcar"));
            if (user)
                data.add("service", notificationList(visible, "service"));
            if (employee)
                data.add("employee", notificationList(visible, "hrms"));
            return Backend.ok("Success", data);
        });

        backend.route("api/getdrivingBranchlist", request -> Backend.ok("Success", driving.get("branches")));
        backend.route("api/getDrivingCourse", request -> Backend.ok("Success", driving.get("courses")));
        backend.route("api/getTheorysession", request -> Backend.ok("Success", driving.get("theory_sessions")));
        backend.route("api/getPracticalsession", request -> Backend.ok("Success", driving.get("practical_sessions")));
    }

    /** The offers (offers.json, when there) that have not expired. */
    private static List<JsonObject> runningOffers() {
        List<JsonObject> running = new ArrayList<>();
        for (JsonElement element : optional("offers", new JsonArray()).getAsJsonArray()) {
            JsonObject offer = element.getAsJsonObject();
            if (offer.get("expires_in_days").getAsInt() >= 0)
                running.add(offer);
        }
        return running;
    }

    /** The newest accessories (accessories.json, when there), at most count. */
    private static JsonArray topAccessories(Backend.Request request, int count) {
        List<JsonObject> accessories = new ArrayList<>();
        JsonObject data = optional("accessories", new JsonObject()).getAsJsonObject();
        if (data.has("accessories"))
            data.getAsJsonArray("accessories").forEach(a -> accessories.add(a.getAsJsonObject()));
        accessories.sort(Comparator.comparing((JsonObject a) -> a.get("added").getAsString()).reversed());
        JsonArray top = new JsonArray();
        for (JsonObject accessory : accessories.subList(0, Math.min(count, accessories.size()))) {
            JsonObject row = new JsonObject();
            row.add("name", accessory.get("name"));
            row.add("price", accessory.get("price"));
            row.addProperty("image", imageUrl(request, accessory.get("image").getAsString()));
            top.add(row);
        }
        return top;
    }

    /** The first count shop products in stock (shop_products.json, when there), at their selling price. */
    private static JsonArray lifestyleProducts(Backend.Request request, int count) {
        JsonArray products = new JsonArray();
        for (JsonElement element : optional("shop_products", new JsonArray()).getAsJsonArray()) {
            JsonObject product = element.getAsJsonObject();
            if (products.size() == count || product.get("quantity").getAsInt() <= 0)
                continue;
            int special = product.get("special").getAsInt();
            JsonObject row = new JsonObject();
            row.add("product_id", product.get("product_id"));
            row.add("name", product.get("name"));
            row.addProperty("price", String.valueOf(special > 0 ? special : product.get("price").getAsInt()));
            row.addProperty("image", imageUrl(request, product.get("image").getAsString()));
            products.add(row);
        }
        return products;
    }

    /** The notifications whose type starts with prefix, as the app reads them. */
    private static JsonArray notificationList(List<JsonObject> notifications, String prefix) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonArray list = new JsonArray();
        for (JsonObject notification : notifications) {
            if (!notification.get("type").getAsString().startsWith(prefix))
                continue;
            JsonObject row = new JsonObject();
            row.add("id", notification.get("id"));
            row.add("type", notification.get("type"));
            row.add("title", notification.get("title"));
            row.add("body", notification.get("body"));
            long sent = System.currentTimeMillis() - notification.get("minutes_ago").getAsLong() * 60_000L;
            row.addProperty("created_at", format.format(new Date(sent)));
            list.add(row);
        }
        return list;
    }

    /** A data file of another module, or the fallback when that module's data is not here. */
    private static JsonElement optional(String name, JsonElement fallback) {
        return HomeRoutes.class.getClassLoader().getResource("backend/" + name + ".json") == null ? fallback : Backend.data(name);
    }

    /** A placeholder image's full address on this backend: the dashboard's images are loaded as they are. */
    private static String imageUrl(Backend.Request request, String name) {
        return "http://" + request.headers.get("host") + "/images/" + name;
    }
}
