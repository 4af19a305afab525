// Part of the stand-in backend: the paths of the app's NewCar screens (the car list and a
// variant's features, favourites, locations, enquiries and the booking steps).
package backend.routes;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewCarRoutes {

    /** Each user's favourite new cars (car ids, in the order added). */
    public static final Map<Integer, Set<Integer>> favourites = new HashMap<>();
    /** Every enquiry posted to api/carmodelEnquiry, as its fields. */
    public static final List<Map<String, String>> enquiries = new ArrayList<>();
    /** Every booking confirmed through api/bookingstep3, as its fields. */
    public static final List<Map<String, String>> bookings = new ArrayList<>();

    private static JsonObject catalogue;
    private static JsonObject variantDetails;
    private static JsonArray locations;

    public static void register(Backend backend) {
        favourites.clear();
        enquiries.clear();
        bookings.clear();
        catalogue = Backend.data("newcars").getAsJsonObject();
        variantDetails = Backend.data("newcars_variants").getAsJsonObject();
        locations = Backend.data("newcars_locations").getAsJsonArray();

        // One path answers both the list (user_id) and one variant's details (variant_id).
        backend.route("api/get/new_cars", request -> {
            JsonObject data = new JsonObject();
            JsonArray cars = new JsonArray();
            JsonArray details = new JsonArray();
            JsonArray banner = new JsonArray();
            if (request.get("variant_id") != null) {
                JsonElement found = variantDetails.get(String.valueOf(request.getInt("variant_id")));
                if (found == null)
                    return Backend.refuse(1, "Variant not found");
                details.add(found);
            } else {
                Set<Integer> marked = favouritesOf(request.getInt("user_id"));
                for (JsonElement element : catalogue.getAsJsonArray("cars")) {
                    JsonObject car = element.getAsJsonObject().deepCopy();
                    car.addProperty("favourite", marked.contains(car.get("id").getAsInt()) ? 1 : 0);
                    cars.add(car);
                }
                banner = catalogue.getAsJsonArray("banner");
            }
            data.add("data", cars);
            data.add("variant_details", details);
            data.add("banner", banner);
            return Backend.ok("Success", data);
        });

        // The older list screen's call: cars whose name contains the search text.
        backend.route("api/get/new_cars_list", request -> {
            String search = request.get("search") == null ? "" : request.get("search").trim().toLowerCase();
            Set<Integer> marked = favouritesOf(request.getInt("userid"));
            JsonArray cars = new JsonArray();
            JsonArray banners = new JsonArray();
            for (JsonElement element : catalogue.getAsJsonArray("cars")) {
                JsonObject car = element.getAsJsonObject();
                if (!car.get("name").getAsString().toLowerCase().contains(search))
                    continue;
                JsonObject row = listRow(car);
                JsonArray images = car.getAsJsonArray("images");
                row.addProperty("image_count", images.size());
                row.addProperty("isfavourite", marked.contains(car.get("id").getAsInt()));
                JsonArray variants = car.getAsJsonArray("variants");
                row.addProperty("start_prize", variants.size() > 0 ? variants.get(0).getAsJsonObject().get("price").getAsString() : "");
                row.addProperty("end_prize", variants.size() > 0 ? variants.get(variants.size() - 1).getAsJsonObject().get("price").getAsString() : "");
                row.addProperty("isnexa", car.get("nexa").getAsString());
                cars.add(row);
            }
            for (JsonElement element : catalogue.getAsJsonArray("banner"))
                banners.add(element.getAsJsonObject().get("images").getAsString());
            JsonObject data = new JsonObject();
            data.add("data", cars);
            data.addProperty("favouritecount", marked.size());
            data.add("banner", banners);
            return Backend.ok("Success", data);
        });

        backend.route("api/getNewCarsFav_Count", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("count", favouritesOf(request.getInt("user_id")).size());
            return Backend.ok("Success", data);
        });

        backend.route("api/addtonewcarfavlist", request -> {
            int user = request.getInt("userid");
            int car = request.getInt("newcarid");
            if (user == 0)
                return Backend.refuse(1, "Please login to add favourites");
            if (findCar(car) == null)
                return Backend.refuse(1, "Car not found");
            favourites.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(car);
            return Backend.ok("Added to favourites", new JsonObject());
        });

        backend.route("api/deletenewcarfavlist", request -> {
            if (!favouritesOf(request.getInt("userid")).remove(request.getInt("newcarid")))
                return Backend.refuse(1, "Car is not in your favourites");
            return Backend.ok("Removed from favourites", new JsonObject());
        });

        backend.route("api/clearnewcarfavlist", request -> {
            favouritesOf(request.getInt("userid")).clear();
            return Backend.ok("Favourites cleared", new JsonObject());
        });

        // Shared by every location picker; "type" picks the list (a number, or "nexa").
        backend.route("api/get/locations", request -> {
            String type = request.get("type") == null ? "" : request.get("type");
            JsonArray found = new JsonArray();
            for (JsonElement element : locations) {
                JsonObject location = element.getAsJsonObject();
                for (JsonElement t : location.getAsJsonArray("types")) {
                    if (t.getAsString().equals(type)) {
                        JsonObject row = new JsonObject();
                        row.add("id", location.get("id"));
                        row.add("name", location.get("name"));
                        found.add(row);
                    }
                }
            }
            return Backend.ok("Success", found);
        });

        // Test drive, road price, warranty, used-car and driving-school enquiries all post here;
        // the location comes as "locationid" or "location_id".
        backend.route("api/carmodelEnquiry", request -> {
            String location = request.get("locationid") != null ? request.get("locationid") : request.get("location_id");
            String mobile = request.get("mobile_number") == null ? "" : request.get("mobile_number").trim();
            if (request.get("name") == null || request.get("name").trim().isEmpty())
                return Backend.refuse(1, "Enter name");
            if (!mobile.matches("\\d{10}"))
                return Backend.refuse(1, "Invalid mobile number");
            if (!knownLocation(location))
                return Backend.refuse(1, "Choose Location");
            Map<String, String> enquiry = new HashMap<>(request.fields);
            enquiry.put("location", location);
            enquiries.add(enquiry);
            return Backend.ok("Enquiry sent", new JsonObject());
        });

        // Booking step one: the booking amount of the chosen variant ("" when it takes none).
        backend.route("api/bookingnow", request -> {
            JsonObject variant = findVariant(request.getInt("newcarid"), request.getInt("variantid"));
            if (request.getInt("userid") == 0)
                return Backend.refuse(1, "Please login to book");
            if (variant == null)
                return Backend.refuse(1, "Variant not found");
            JsonObject data = new JsonObject();
            data.addProperty("price", variant.has("booking_amount") ? variant.get("booking_amount").getAsString() : "");
            return Backend.ok("Success", data);
        });

        // Booking step three: stored when the amount is the variant's booking amount.
        backend.route("api/bookingstep3", request -> {
            JsonObject variant = findVariant(request.getInt("newcarid"), request.getInt("variantid"));
            if (request.getInt("userid") == 0)
                return Backend.refuse(1, "Please login to book");
            if (variant == null || !variant.has("booking_amount"))
                return Backend.refuse(1, "Booking not available for this variant");
            if (!variant.get("booking_amount").getAsString().equals(request.get("price")))
                return Backend.refuse(1, "Booking amount has changed");
            bookings.add(new HashMap<>(request.fields));
            return Backend.ok("Booking confirmed", new JsonObject());
        });
    }

    /** The user's favourite car ids (an empty set for a user with none). */
    public static Set<Integer> favouritesOf(int user) {
        return favourites.computeIfAbsent(user, k -> new LinkedHashSet<>());
    }

    /**
     * The user's favourite new cars as rows of the favourites list (newcarid, model, variant,
     * images), for the path that answers the whole favourites list.
     */
    public static JsonArray favouriteRows(int user) {
        JsonArray rows = new JsonArray();
        for (int id : favouritesOf(user)) {
            JsonObject car = findCar(id);
            if (car != null)
                rows.add(listRow(car));
        }
        return rows;
    }

    private static JsonObject listRow(JsonObject car) {
        JsonObject row = new JsonObject();
        row.add("newcarid", car.get("id"));
        row.add("model", car.get("name"));
        JsonArray variants = car.getAsJsonArray("variants");
        row.addProperty("variant", variants.size() > 0 ? variants.get(0).getAsJsonObject().get("name").getAsString() : "");
        JsonArray colors = car.getAsJsonArray("colors");
        row.addProperty("images", colors.size() > 0 ? colors.get(0).getAsJsonObject().get("car_colourimage").getAsString() : "");
        return row;
    }

    private static JsonObject findCar(int id) {
        for (JsonElement element : catalogue.getAsJsonArray("cars"))
            if (element.getAsJsonObject().get("id").getAsInt() == id)
                return element.getAsJsonObject();
        return null;
    }

    private static JsonObject findVariant(int car, int variant) {
        JsonObject found = findCar(car);
        if (found != null)
            for (JsonElement element : found.getAsJsonArray("variants"))
                if (element.getAsJsonObject().get("id").getAsInt() == variant)
                    return element.getAsJsonObject();
        return null;
    }

    private static boolean knownLocation(String id) {
        for (JsonElement element : locations)
            if (element.getAsJsonObject().get("id").getAsString().equals(id))
                return true;
        return false;
    }
}
