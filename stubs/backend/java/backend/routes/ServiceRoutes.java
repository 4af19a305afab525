// Part of the stand-in backend: the paths of the app's Service screens (banners, models and
// variants, service types, booking, history with feedback, cost estimate and the exact-price
// enquiry). The user's cars (api/getMyVehicles) are ProfileRoutes' path, the booking screen's variants
// (api/getvariantList) UsedCarRoutes'; branches are locations of type 2 (NewCarRoutes).
package backend.routes;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ServiceRoutes {

    /** Every service booking, the seeded history first; each keeps the keys the history reads. */
    public static final List<JsonObject> bookings = new ArrayList<>();
    /** The exact-price enquiries posted from the cost calculator. */
    public static final List<JsonObject> enquiries = new ArrayList<>();

    private static JsonObject data;

    public static void register(Backend backend) {
        data = Backend.data("service").getAsJsonObject();
        bookings.clear();
        enquiries.clear();
        for (JsonElement booking : data.getAsJsonArray("history"))
            bookings.add(booking.getAsJsonObject().deepCopy());

        backend.route("api/getServiceBanner", request -> {
            JsonArray urls = new JsonArray();
            for (JsonElement banner : data.getAsJsonArray("banners"))
                urls.add(imageUrl(request, banner.getAsString()));
            JsonObject banners = new JsonObject();
            banners.add("bannerimages", urls);
            return Backend.ok("Success", banners);
        });

        backend.route("api/getmodels", request -> Backend.ok("Success", data.getAsJsonArray("models")));

        // the variants of one model, for the cost calculator
        backend.route("api/getvariants", request -> {
            int model = request.getInt("modelid");
            if (find(data.getAsJsonArray("models"), model) == null)
                return Backend.refuse(1, "No variants for this model");
            JsonArray list = new JsonArray();
            for (JsonElement variant : data.getAsJsonArray("variants")) {
                JsonObject v = variant.getAsJsonObject();
                if (v.get("model_id").getAsInt() == model) {
                    JsonObject item = new JsonObject();
                    item.add("id", v.get("id"));
                    item.add("name", v.get("name"));
                    list.add(item);
                }
            }
            return Backend.ok("Success", list);
        });

        backend.route("api/getServiceType", request -> Backend.ok("Success", data.getAsJsonArray("service_types")));

        backend.route("api/bookService", request -> {
            JsonObject model = find(data.getAsJsonArray("models"), request.getInt("carmodelid"));
            if (model == null)
                return Backend.refuse(1, "Please select a model");
            if (blank(request.get("regno")))
                return Backend.refuse(1, "Please enter the register number");
            if (blank(request.get("date")))
                return Backend.refuse(1, "Please choose a date");
            JsonObject booking = new JsonObject();
            booking.addProperty("id", nextId());
            booking.addProperty("user_id", request.getInt("userid"));
            booking.addProperty("carmodel_id", request.get("carmodelid"));
            booking.addProperty("variant_id", request.get("variant_id"));
            booking.addProperty("regno", request.get("regno"));
            booking.addProperty("date", request.get("date"));
            booking.addProperty("servicename", model.get("name").getAsString() + " service");
            booking.addProperty("status", 0);
            booking.addProperty("service_current_status", "pending");
            bookings.add(booking);
            return Backend.ok("Your service is booked", booking);
        });

        backend.route("api/getserviceHistory", request -> {
            JsonArray mine = history(request.getInt("userid"));
            return Backend.ok(mine.size() > 0 ? "Success" : "No service history yet", mine);
        });

        backend.route("api/serviceHistory", request -> {
            int user = request.getInt("userid");
            JsonObject service = null;
            for (JsonObject booking : bookings)
                if (booking.get("id").getAsInt() == request.getInt("serviceid") && booking.get("user_id").getAsInt() == user)
                    service = booking;
            if (service == null)
                return Backend.refuse(1, "Service not found");
            if (blank(request.get("feedback")))
                return Backend.refuse(1, "Please type your feedback");
            service.addProperty("feedback", request.get("feedback"));
            return Backend.ok("Thank you for your feedback", history(user));
        });

        backend.route("api/serviceCost", request -> {
            JsonObject variant = find(data.getAsJsonArray("variants"), request.getInt("variantid"));
            if (variant == null || variant.get("model_id").getAsInt() != request.getInt("carmodelid"))
                return Backend.refuse(1, "Select car variant");
            long kilometer;
            try {
                kilometer = Long.parseLong(request.get("kilometer").trim());
            } catch (NumberFormatException | NullPointerException e) {
                return Backend.refuse(1, "Please enter valid kilometers");
            }
            if (kilometer < 0)
                return Backend.refuse(1, "Please enter valid kilometers");
            // the variant's base cost, plus one step for every full 10000 km
            long price = variant.get("base_cost").getAsLong() + (kilometer / 10000) * data.get("cost_per_10000_km").getAsLong();
            JsonObject estimate = new JsonObject();
            estimate.addProperty("price", String.valueOf(price));
            JsonArray prices = new JsonArray();
            prices.add(estimate);
            return Backend.ok("Success", prices);
        });
    }

    /**
     * The cost calculator's exact-price enquiry. It posts to api/carmodelEnquiry, the enquiry path
     * of NewCarRoutes, which hands over the enquiries that carry a kilometre reading.
     */
    public static Backend.Reply exactPriceEnquiry(Backend.Request request) {
        JsonObject variant = find(data.getAsJsonArray("variants"), request.getInt("variant_id"));
        if (variant == null || variant.get("model_id").getAsInt() != request.getInt("carmodel_id"))
            return Backend.refuse(1, "Select car variant");
        JsonObject enquiry = new JsonObject();
        enquiry.addProperty("id", enquiries.size() + 1);
        enquiry.addProperty("userid", request.getInt("userid"));
        enquiry.addProperty("carmodel_id", request.getInt("carmodel_id"));
        enquiry.addProperty("variant_id", request.getInt("variant_id"));
        enquiry.addProperty("kilometer", request.get("kilometer"));
        enquiry.addProperty("type", request.getInt("type"));
        enquiries.add(enquiry);
        return Backend.ok("Our service advisor will call you", enquiry);
    }

    /** A placeholder image's full address on this backend, as the banner sliders load it as is. */
    static String imageUrl(Backend.Request request, String name) {
        return "http://" + request.headers.get("host") + "/images/" + name;
    }

    static JsonObject find(JsonArray items, int id) {
        for (JsonElement item : items)
            if (item.getAsJsonObject().get("id").getAsInt() == id)
                return item.getAsJsonObject();
        return null;
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static int nextId() {
        int id = 0;
        for (JsonObject booking : bookings)
            id = Math.max(id, booking.get("id").getAsInt());
        return id + 1;
    }

    /** The user's services, the latest booking first. */
    private static JsonArray history(int user) {
        JsonArray mine = new JsonArray();
        for (int i = bookings.size() - 1; i >= 0; i--)
            if (bookings.get(i).get("user_id").getAsInt() == user)
                mine.add(bookings.get(i));
        return mine;
    }
}
