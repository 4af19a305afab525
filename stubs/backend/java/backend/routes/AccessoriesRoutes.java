// Part of the stand-in backend: the paths of the app's Accessories screens (car models, the list by
// category, model and sort, the search, and the callback request for one accessory).
package backend.routes;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AccessoriesRoutes {

    /** The callback requests: user_id and product_id, in the order they came. */
    public static final List<JsonObject> callbacks = new ArrayList<>();

    /** Sort codes the app sends: latest first, price low to high, price high to low. */
    private static final int LATEST = 0, PRICE_LOW_HIGH = 1, PRICE_HIGH_LOW = 2;

    public static void register(Backend backend) {
        JsonObject data = Backend.data("accessories").getAsJsonObject();
        JsonArray models = data.getAsJsonArray("models");
        callbacks.clear();

        backend.route("api/get/accessories_model", request -> {
            JsonObject carModels = new JsonObject();
            carModels.add("model", models);
            return Backend.ok("Success", carModels);
        });

        backend.route("api/get/accessories", request -> {
            List<JsonObject> found = new ArrayList<>();
            String search = request.get("search");
            for (JsonElement element : data.getAsJsonArray("accessories")) {
                JsonObject accessory = element.getAsJsonObject();
                if (search != null) {
                    // the search looks at name and car model in every category
                    String text = (accessory.get("name").getAsString() + " " + fits(accessory, models)).toLowerCase(Locale.ROOT);
                    if (text.contains(search.trim().toLowerCase(Locale.ROOT)))
                        found.add(accessory);
                } else if (accessory.get("category").getAsInt() == request.getInt("category")
                        && fitsModel(accessory, request.getInt("model_id"))) {
                    found.add(accessory);
                }
            }
            int sort = request.getInt("sort");
            if (sort == PRICE_LOW_HIGH)
                found.sort(Comparator.comparingLong(a -> a.get("price").getAsLong()));
            else if (sort == PRICE_HIGH_LOW)
                found.sort(Comparator.comparingLong((JsonObject a) -> a.get("price").getAsLong()).reversed());
            else if (sort == LATEST)
                found.sort(Comparator.comparing((JsonObject a) -> a.get("added").getAsString()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject accessory : found) {
                JsonObject item = new JsonObject();
                item.add("id", accessory.get("id"));
                item.add("name", accessory.get("name"));
                item.addProperty("model", fits(accessory, models));
                item.add("price", accessory.get("price"));
                item.add("image", accessory.get("image"));
                list.add(item);
            }
            return Backend.ok(list.size() > 0 ? "Success" : "No accessories found", list);
        });

        backend.route("api/product_callback", request -> {
            JsonObject product = ServiceRoutes.find(data.getAsJsonArray("accessories"), request.getInt("product_id"));
            if (product == null)
                return Backend.refuse(1, "Accessory not found");
            JsonObject callback = new JsonObject();
            callback.addProperty("user_id", request.getInt("user_id"));
            callback.addProperty("product_id", request.getInt("product_id"));
            callbacks.add(callback);
            // the accessories this user has asked about
            JsonArray asked = new JsonArray();
            for (JsonObject earlier : callbacks)
                if (earlier.get("user_id").getAsInt() == request.getInt("user_id")) {
                    JsonObject item = new JsonObject();
                    JsonObject accessory = ServiceRoutes.find(data.getAsJsonArray("accessories"), earlier.get("product_id").getAsInt());
                    item.add("id", accessory.get("id"));
                    item.add("name", accessory.get("name"));
                    asked.add(item);
                }
            return Backend.ok("Our team will call you shortly", asked);
        });
    }

    /** Model 0 means any car; an accessory with no models listed fits every car. */
    private static boolean fitsModel(JsonObject accessory, int model) {
        JsonArray ids = accessory.getAsJsonArray("model_ids");
        if (model == 0 || ids.size() == 0)
            return true;
        for (JsonElement id : ids)
            if (id.getAsInt() == model)
                return true;
        return false;
    }

    /** The names of the models the accessory fits, or "All models". */
    private static String fits(JsonObject accessory, JsonArray models) {
        List<String> names = new ArrayList<>();
        for (JsonElement id : accessory.getAsJsonArray("model_ids"))
            names.add(ServiceRoutes.find(models, id.getAsInt()).get("name").getAsString());
        return names.isEmpty() ? "All models" : String.join(", ", names);
    }
}
