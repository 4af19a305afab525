// Part of the stand-in backend: the paths of the app's UsedCar screens. The cars, their showrooms,
// the choices of the filter and the catalogue (makes, models, variants, the users' own vehicles)
// come from usedcars.json, the locations for cars put up for sale from the shared location list
// (newcars_locations.json, type 5); favourites, the compare list, the cars put up for sale and the
// contact requests are kept per user and change with what is posted. New-car favourites are
// NewCarRoutes' own; the favourites list shows them.
package backend.routes;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Year;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class UsedCarRoutes {

    /** The compare list holds at most this many cars. */
    static final int COMPARE_LIMIT = 2;

    /** Each user's favourite used cars, in the order added. */
    public static final Map<Integer, List<Integer>> favourites = new HashMap<>();
    /** Each user's favourite lifestyle accessories. */
    public static final Map<Integer, List<JsonObject>> accessoryFavourites = new HashMap<>();
    /** Each user's compare list. */
    public static final Map<Integer, List<Integer>> compare = new HashMap<>();
    /** The cars put up for sale, newest last, each with its user and image names. */
    public static final List<JsonObject> sellCars = new ArrayList<>();
    /** The call-back requests of the contact screen. */
    public static final List<JsonObject> contactRequests = new ArrayList<>();

    static JsonObject data;

    public static void register(Backend backend) {
        data = Backend.data("usedcars").getAsJsonObject();
        favourites.clear();
        accessoryFavourites.clear();
        compare.clear();
        sellCars.clear();
        contactRequests.clear();
        for (JsonElement seed : data.getAsJsonArray("favourites")) {
            JsonObject s = seed.getAsJsonObject();
            int user = s.get("user_id").getAsInt();
            for (JsonElement id : s.getAsJsonArray("usedcars"))
                list(favourites, user).add(id.getAsInt());
            for (JsonElement item : s.getAsJsonArray("accessories"))
                list(accessoryFavourites, user).add(item.getAsJsonObject().deepCopy());
        }

        // the browse list: filter, search, sort, then one page
        backend.route("api/getusedcarlist", request -> {
            int user = request.getInt("user_id");
            Predicate<JsonObject> matches;
            try {
                matches = filter(request.get("filter"));
            } catch (RuntimeException e) {
                return Backend.refuse(1, "Invalid filter");
            }
            String search = request.get("search") == null ? "" : request.get("search").trim().toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement car : data.getAsJsonArray("cars")) {
                JsonObject c = car.getAsJsonObject();
                if (matches.test(c) && title(c).toLowerCase().contains(search))
                    found.add(c);
            }
            String sort = request.get("sort") == null ? "" : request.get("sort");
            if (sort.equals("price_lowtohigh"))
                found.sort(Comparator.comparingInt(c -> c.get("price").getAsInt()));
            else if (sort.equals("price_hightolow"))
                found.sort(Comparator.comparingInt((JsonObject c) -> c.get("price").getAsInt()).reversed());
            else
                found.sort(Comparator.comparing((JsonObject c) -> c.get("listed").getAsString()).reversed());
            int size = data.get("page_size").getAsInt();
            int page = Math.max(request.getInt("page"), 1);
            JsonArray cars = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++)
                cars.add(listItem(request, found.get(i), user));
            JsonArray banners = new JsonArray();
            for (JsonElement banner : data.getAsJsonArray("banners"))
                banners.add(imageUrl(request, banner.getAsString()));
            JsonObject answer = new JsonObject();
            answer.addProperty("data_count", cars.size());
            answer.add("banner", banners);
            answer.addProperty("favouritecount", list(favourites, user).size());
            answer.addProperty("comparecount", list(compare, user).size());
            answer.add("data", cars);
            answer.addProperty("usedcarcount", found.size());
            return Backend.ok(cars.size() > 0 ? "Success" : "No more cars", answer);
        });

        // all the cars a smart-search filter matches, and their number
        backend.route("api/smartmatches", request -> {
            JsonArray cars = new JsonArray();
            for (JsonObject c : matching(request.get("filter")))
                cars.add(listItem(request, c, 0));
            JsonObject answer = new JsonObject();
            answer.add("data", cars);
            answer.addProperty("usedcarcount", cars.size());
            return Backend.ok("Success", answer);
        });
        backend.route("api/smartsearch", request -> {
            JsonObject count = new JsonObject();
            count.addProperty("carscount", matching(request.get("filter")).size());
            return Backend.ok("Success", count);
        });

        backend.route("api/getFilterdetails", request -> Backend.ok("Success", filterChoices()));

        backend.route("api/getusedcardetails", request -> {
            JsonObject car = car(request.getInt("usedcarid"));
            if (car == null)
                return Backend.refuse(1, "Car not found");
            int user = request.getInt("user_id");
            JsonObject item = listItem(request, car, user);
            JsonArray images = new JsonArray();
            for (JsonElement image : car.getAsJsonArray("images"))
                images.add(imageUrl(request, image.getAsString()));
            item.addProperty("title", model(car).get("name").getAsString());
            item.addProperty("nice_title", title(car));
            item.addProperty("share_link", "http://" + request.headers.get("host") + "/usedcars/" + car.get("usedcarid").getAsInt());
            item.addProperty("tax_validity", car.get("tax_validity").getAsString());
            item.addProperty("insurance_validity", car.get("insurance_validity").getAsString());
            item.addProperty("registration_validity", car.get("registration_validity").getAsString());
            item.addProperty("image_count", images.size());
            item.add("images", images);
            JsonObject details = new JsonObject();
            details.add("data", item);
            details.add("overview", overview(car));
            JsonObject specification = new JsonObject();
            specification.addProperty("drive_train", car.get("drive_train").getAsString());
            specification.addProperty("torque", car.get("torque").getAsString());
            JsonObject specifications = new JsonObject();
            specifications.add("specification", specification);
            specifications.add("features", featureNames(car));
            details.add("specifications", specifications);
            details.addProperty("comparecount", list(compare, user).size());
            details.addProperty("favouritecount", list(favourites, user).size());
            return Backend.ok("Success", details);
        });

        backend.route("api/getUsedCarsFav_comp_Count", request -> {
            int user = request.getInt("user_id");
            JsonObject counts = new JsonObject();
            counts.addProperty("favourite_count", list(favourites, user).size());
            counts.addProperty("compare_count", list(compare, user).size());
            return Backend.ok("Success", counts);
        });

        backend.route("api/addtofavlist", request -> {
            int user = request.getInt("user_id");
            int id = request.getInt("usedcarid");
            if (user <= 0)
                return Backend.refuse(1, "Please log in");
            if (car(id) == null)
                return Backend.refuse(1, "Car not found");
            if (!list(favourites, user).contains(id))
                list(favourites, user).add(id);
            return Backend.ok("Added to your favourite list", new JsonObject());
        });
        backend.route("api/deletefavlist", request -> {
            if (!list(favourites, request.getInt("user_id")).remove(Integer.valueOf(request.getInt("usedcarid"))))
                return Backend.refuse(1, "This car is not in your favourite list");
            return Backend.ok("Removed from your favourite list", new JsonObject());
        });
        backend.route("api/clearfavlist", request -> {
            list(favourites, request.getInt("user_id")).clear();
            return Backend.ok("Your favourite list is cleared", new JsonObject());
        });

        backend.route("api/getfavlist", request -> {
            int user = request.getInt("user_id");
            JsonArray used = new JsonArray();
            for (int id : list(favourites, user)) {
                JsonObject car = car(id);
                JsonObject fav = new JsonObject();
                fav.addProperty("usedcarid", id);
                fav.addProperty("model", brand(car).get("name").getAsString() + " " + model(car).get("name").getAsString());
                fav.addProperty("variant", variant(car).get("name").getAsString());
                fav.addProperty("year", car.get("year").getAsString());
                fav.addProperty("images", imageUrl(request, car.getAsJsonArray("images").get(0).getAsString()));
                used.add(fav);
            }
            JsonObject lists = new JsonObject();
            lists.add("usedcarfav", used);
            lists.add("newcarfav", NewCarRoutes.favouriteRows(user));
            lists.add("accessories", withImageUrls(request, list(accessoryFavourites, user), "image"));
            return Backend.ok("Success", lists);
        });
        // type 0 clears every lifestyle favourite of the user, any other type removes one product
        backend.route("api/delete/lifestyle_fav", request -> {
            List<JsonObject> items = list(accessoryFavourites, request.getInt("user_id"));
            if (request.getInt("type") == 0) {
                items.clear();
                return Backend.ok("Your favourite list is cleared", new JsonObject());
            }
            int product = request.getInt("product_id");
            if (!items.removeIf(item -> item.get("product_id").getAsInt() == product))
                return Backend.refuse(1, "This item is not in your favourite list");
            return Backend.ok("Removed from your favourite list", new JsonObject());
        });

        backend.route("api/addtocomparelist", request -> {
            int user = request.getInt("user_id");
            int id = request.getInt("usedcarid");
            List<Integer> cars = list(compare, user);
            if (user <= 0)
                return Backend.refuse(1, "Please log in");
            if (car(id) == null)
                return Backend.refuse(1, "Car not found");
            if (cars.contains(id))
                return Backend.refuse(1, "Already in compare list");
            if (cars.size() >= COMPARE_LIMIT)
                return Backend.refuse(1, "Compare list is full");
            cars.add(id);
            return Backend.ok("Added to compare list", new JsonObject());
        });
        backend.route("api/deletecomparelist", request -> {
            if (!list(compare, request.getInt("user_id")).remove(Integer.valueOf(request.getInt("usedcarid"))))
                return Backend.refuse(1, "This car is not in your compare list");
            return Backend.ok("Removed from compare list", new JsonObject());
        });
        backend.route("api/getcomparelist", request -> {
            JsonArray cars = new JsonArray();
            for (int id : list(compare, request.getInt("user_id"))) {
                JsonObject car = car(id);
                JsonObject item = new JsonObject();
                item.addProperty("usedcarid", id);
                item.addProperty("brand", brand(car).get("name").getAsString());
                item.addProperty("model", model(car).get("name").getAsString() + " " + variant(car).get("name").getAsString());
                item.addProperty("year", car.get("year").getAsString());
                item.addProperty("expected_price", car.get("price").getAsString());
                item.addProperty("images", imageUrl(request, car.getAsJsonArray("images").get(0).getAsString()));
                item.add("features", featureNames(car));
                JsonObject o = overview(car);
                JsonObject overview = new JsonObject();
                overview.addProperty("Body Style", o.get("body_type").getAsString());
                overview.addProperty("Fuel Type", byId("fuel_types", car.get("fuel_id").getAsInt()).get("name").getAsString());
                overview.addProperty("Transmission", o.get("transmission").getAsString());
                overview.addProperty("Exterior Color", o.get("color").getAsString());
                overview.addProperty("Register Number", o.get("reg_no").getAsString());
                overview.addProperty("Kms Run", car.get("kilometer").getAsString());
                overview.addProperty("No:of Gears", car.get("transmission_id").getAsInt() == 1 ? "6" : "5");
                overview.addProperty("Power/Weight Ratio", "-");
                overview.addProperty("Fuel Tank Capacity", "-");
                overview.addProperty("Ground Clearance", "-");
                overview.addProperty("Engine Displacement", "-");
                overview.addProperty("Horse Power", o.get("max_power").getAsString());
                item.add("overview", overview);
                cars.add(item);
            }
            return Backend.ok(cars.size() > 0 ? "Success" : "Your compare list is empty", cars);
        });

        // the catalogue for putting a car up for sale (the locations are the shared pickers' type 5)
        backend.route("api/getMake", request -> Backend.ok("Success", data.getAsJsonArray("brands")));
        backend.route("api/getModel", request -> {
            JsonArray models = new JsonArray();
            for (JsonElement model : data.getAsJsonArray("models"))
                if (model.getAsJsonObject().get("brand_id").getAsInt() == request.getInt("makeid"))
                    models.add(idName(model.getAsJsonObject()));
            if (models.size() == 0)
                return Backend.refuse(1, "No models for this make");
            return Backend.ok("Success", models);
        });
        backend.route("api/getvariantList", request -> {
            JsonArray variants = new JsonArray();
            for (JsonElement variant : data.getAsJsonArray("variants"))
                if (variant.getAsJsonObject().get("model_id").getAsInt() == request.getInt("model_id"))
                    variants.add(idName(variant.getAsJsonObject()));
            if (variants.size() == 0)
                return Backend.refuse(1, "No variants for this model");
            return Backend.ok("Success", variants);
        });

        // a car put up for sale, with its photos (images[] files) or an image name as text (images)
        backend.route("api/addtosellmycar", request -> {
            int user = request.getInt("user_id");
            JsonObject variant = byId("variants", request.getInt("variantid"));
            JsonObject model = byId("models", request.getInt("carmodelid"));
            if (user <= 0)
                return Backend.refuse(1, "Please log in");
            if (model == null || variant == null || model.get("brand_id").getAsInt() != request.getInt("makeid")
                    || variant.get("model_id").getAsInt() != model.get("id").getAsInt())
                return Backend.refuse(1, "Select make, model and variant");
            JsonObject location = sellLocation(request.getInt("location_id"));
            if (location == null)
                return Backend.refuse(1, "Select location");
            if (blank(request.get("reg_no")))
                return Backend.refuse(1, "Enter registration number");
            double price;
            int year;
            try {
                price = Double.parseDouble(request.get("expected_price").trim());
                year = Integer.parseInt(request.get("model_year").trim());
            } catch (RuntimeException e) {
                return Backend.refuse(1, "Enter expected price and model year");
            }
            if (price <= 0 || year < 1950 || year > Year.now().getValue())
                return Backend.refuse(1, "Enter expected price and model year");
            int id = 1000 + sellCars.size() + 1;
            JsonArray images = new JsonArray();
            for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
                String name = "sellmycar/" + id + "_" + (images.size() + 1) + ".png";
                Backend.uploads.put(name, file.getValue());
                images.add(name);
            }
            if (images.size() == 0 && !blank(request.get("images")))
                images.add(request.get("images").trim());
            JsonObject car = new JsonObject();
            car.addProperty("usedcarid", id);
            car.addProperty("user_id", user);
            car.addProperty("makeid", model.get("brand_id").getAsInt());
            car.addProperty("carmodelid", model.get("id").getAsInt());
            car.addProperty("variantid", variant.get("id").getAsInt());
            car.addProperty("location_id", location.get("id").getAsInt());
            car.addProperty("reg_no", request.get("reg_no").trim());
            car.addProperty("expected_price", request.get("expected_price").trim());
            car.addProperty("model_year", String.valueOf(year));
            car.add("images", images);
            sellCars.add(car);
            JsonObject answer = new JsonObject();
            answer.addProperty("usedcarid", id);
            return Backend.ok("Your car is listed for sale", answer);
        });
        backend.route("api/getsellmycarlist", request -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject car : sellCars)
                if (car.get("user_id").getAsInt() == request.getInt("user_id"))
                    mine.add(0, car);
            int size = data.get("page_size").getAsInt();
            int page = Math.max(request.getInt("page"), 1);
            JsonArray cars = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++)
                cars.add(sellItem(request, mine.get(i)));
            JsonObject body = Backend.ok(mine.isEmpty() ? "No cars listed yet" : "Success", cars).body.getAsJsonObject();
            body.addProperty("sellmycarcount", mine.size());
            return new Backend.Reply(200, body);
        });
        backend.route("api/getsellmycardetails", request -> {
            for (JsonObject car : sellCars) {
                if (car.get("usedcarid").getAsInt() != request.getInt("usedcarid"))
                    continue;
                JsonObject item = sellItem(request, car);
                JsonArray images = new JsonArray();
                for (JsonElement image : car.getAsJsonArray("images"))
                    images.add(imageUrl(request, image.getAsString()));
                JsonObject details = new JsonObject();
                details.addProperty("usedcarid", car.get("usedcarid").getAsInt());
                details.addProperty("brand", item.get("brand").getAsString());
                details.addProperty("model", item.get("model").getAsString());
                details.addProperty("variant", item.get("variant").getAsString());
                details.addProperty("reg_no", item.get("reg_no").getAsString());
                details.addProperty("model_year", item.get("model_year").getAsString());
                details.addProperty("showroom", item.get("location").getAsString());
                details.addProperty("expectedprice", item.get("expected_price").getAsString());
                details.addProperty("exchange_my_car", "0");
                details.add("images", images);
                return Backend.ok("Success", details);
            }
            return Backend.refuse(1, "Car not found");
        });

        backend.route("api/contactUs", request -> {
            if (request.getInt("userid") <= 0)
                return Backend.refuse(1, "Please log in");
            if (blank(request.get("call_date")) || blank(request.get("from_call_time")) || blank(request.get("to_call_time")))
                return Backend.refuse(1, "Choose a date and time to call");
            JsonObject contact = new JsonObject();
            contact.addProperty("id", contactRequests.size() + 1);
            for (String key : new String[]{"userid", "call_date", "from_call_time", "to_call_time", "type"})
                contact.addProperty(key, request.get(key));
            contactRequests.add(contact);
            return Backend.ok("Our team will call you at the time you chose", contact);
        });
    }

    /** The cars a filter (as the app posts it) matches. */
    static List<JsonObject> matching(String filter) {
        Predicate<JsonObject> matches = filter(filter);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement car : data.getAsJsonArray("cars"))
            if (matches.test(car.getAsJsonObject()))
                found.add(car.getAsJsonObject());
        return found;
    }

    /**
     * The filter JSON of the list and smart search: id lists (brands, models, locations, fueltypes,
     * transmissions, categories, features: a car needs every feature chosen), colour names, list types
     * (0 Popular assured = verified, 1 sellers' list), ownership (1 = first owner...) and [min, max]
     * ranges (price, year, kilometers). An empty list or range does not narrow; "" matches all.
     */
    static Predicate<JsonObject> filter(String text) {
        if (text == null || text.trim().isEmpty())
            return car -> true;
        JsonObject f = JsonParser.parseString(text).getAsJsonObject();
        List<Predicate<JsonObject>> rules = new ArrayList<>();
        rules.add(car -> anyOf(f, "brands", model(car).get("brand_id").getAsInt()));
        rules.add(car -> anyOf(f, "models", model(car).get("id").getAsInt()));
        rules.add(car -> anyOf(f, "locations", car.get("location_id").getAsInt()));
        rules.add(car -> anyOf(f, "fueltypes", car.get("fuel_id").getAsInt()));
        rules.add(car -> anyOf(f, "transmissions", car.get("transmission_id").getAsInt()));
        rules.add(car -> anyOf(f, "categories", car.get("category_id").getAsInt()));
        rules.add(car -> anyOf(f, "listtypes", car.get("popular_verified").getAsString().equals("1") ? 0 : 1));
        rules.add(car -> anyOf(f, "ownership", car.get("owners").getAsInt()));
        rules.add(car -> within(f, "price", car.get("price").getAsInt()));
        rules.add(car -> within(f, "year", car.get("year").getAsInt()));
        rules.add(car -> within(f, "kilometers", car.get("kilometer").getAsInt()));
        rules.add(car -> {
            JsonArray colors = f.has("colors") ? f.getAsJsonArray("colors") : new JsonArray();
            for (JsonElement color : colors)
                if (color.getAsString().equalsIgnoreCase(car.get("color").getAsString()))
                    return true;
            return colors.size() == 0;
        });
        rules.add(car -> {
            if (f.has("features"))
                for (JsonElement feature : f.getAsJsonArray("features"))
                    if (!car.getAsJsonArray("features").contains(feature))
                        return false;
            return true;
        });
        return car -> rules.stream().allMatch(rule -> rule.test(car));
    }

    static boolean anyOf(JsonObject filter, String key, int value) {
        if (!filter.has(key) || filter.getAsJsonArray(key).size() == 0)
            return true;
        for (JsonElement id : filter.getAsJsonArray(key))
            if (id.getAsInt() == value)
                return true;
        return false;
    }

    static boolean within(JsonObject filter, String key, int value) {
        if (!filter.has(key) || filter.getAsJsonArray(key).size() < 2)
            return true;
        JsonArray range = filter.getAsJsonArray(key);
        return value >= range.get(0).getAsInt() && value <= range.get(1).getAsInt();
    }

    /** The choices of the filter and smart-search screens, the ranges spanning the cars held. */
    static JsonObject filterChoices() {
        JsonObject choices = new JsonObject();
        choices.add("brand", data.getAsJsonArray("brands"));
        JsonArray models = new JsonArray();
        for (JsonElement model : data.getAsJsonArray("models")) {
            JsonObject m = new JsonObject();
            m.addProperty("modelid", model.getAsJsonObject().get("id").getAsString());
            m.addProperty("model", model.getAsJsonObject().get("name").getAsString());
            models.add(m);
        }
        choices.add("carmodel", models);
        JsonArray locations = new JsonArray();
        for (JsonElement showroom : data.getAsJsonArray("showrooms"))
            locations.add(idName(showroom.getAsJsonObject()));
        choices.add("location", locations);
        choices.add("color", data.getAsJsonArray("colors"));
        choices.add("fuel_type", data.getAsJsonArray("fuel_types"));
        choices.add("transmission", data.getAsJsonArray("transmissions"));
        choices.add("category", data.getAsJsonArray("categories"));
        choices.add("feature", data.getAsJsonArray("features"));
        choices.add("price", range("price"));
        choices.add("kilometer", range("kilometer"));
        choices.add("year", range("year"));
        choices.add("ownership", data.getAsJsonArray("ownership"));
        return choices;
    }

    static JsonObject range(String key) {
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (JsonElement car : data.getAsJsonArray("cars")) {
            min = Math.min(min, car.getAsJsonObject().get(key).getAsInt());
            max = Math.max(max, car.getAsJsonObject().get(key).getAsInt());
        }
        JsonObject range = new JsonObject();
        range.addProperty("min", String.valueOf(min));
        range.addProperty("max", String.valueOf(max));
        return range;
    }

    /** A car as the browse list shows it, with the user's favourite and compare flags. */
    static JsonObject listItem(Backend.Request request, JsonObject car, int user) {
        int id = car.get("usedcarid").getAsInt();
        JsonObject item = new JsonObject();
        item.addProperty("usedcarid", id);
        item.addProperty("brand", brand(car).get("name").getAsString());
        item.addProperty("model", model(car).get("name").getAsString());
        item.addProperty("variant", variant(car).get("name").getAsString());
        item.addProperty("fueltype", byId("fuel_types", car.get("fuel_id").getAsInt()).get("name").getAsString());
        item.addProperty("expected_price", car.get("price").getAsString());
        item.addProperty("model_year", car.get("year").getAsString());
        item.addProperty("kilometer", car.get("kilometer").getAsString());
        item.addProperty("location", byId("showrooms", car.get("location_id").getAsInt()).get("name").getAsString());
        item.addProperty("images", imageUrl(request, car.getAsJsonArray("images").get(0).getAsString()));
        item.addProperty("popular_verified", car.get("popular_verified").getAsString());
        item.addProperty("isfavourite", list(favourites, user).contains(id));
        item.addProperty("iscomparelist", list(compare, user).contains(id));
        return item;
    }

    static JsonObject overview(JsonObject car) {
        JsonObject overview = new JsonObject();
        overview.addProperty("reg_no", car.get("reg_no").getAsString());
        overview.addProperty("no_of_owners", car.get("owners").getAsString());
        overview.addProperty("body_type", byId("categories", car.get("category_id").getAsInt()).get("name").getAsString());
        overview.addProperty("model", model(car).get("name").getAsString());
        overview.addProperty("color", car.get("color").getAsString());
        overview.addProperty("transmission", byId("transmissions", car.get("transmission_id").getAsInt()).get("transmission").getAsString());
        overview.addProperty("max_power", car.get("max_power").getAsString());
        overview.addProperty("tax_validity", car.get("tax_validity").getAsString());
        overview.addProperty("insurance_validity", car.get("insurance_validity").getAsString());
        overview.addProperty("registration_validity", car.get("registration_validity").getAsString());
        return overview;
    }

    static JsonObject sellItem(Backend.Request request, JsonObject car) {
        JsonObject variant = byId("variants", car.get("variantid").getAsInt());
        JsonObject model = byId("models", car.get("carmodelid").getAsInt());
        JsonObject item = new JsonObject();
        item.addProperty("usedcarid", car.get("usedcarid").getAsInt());
        item.addProperty("brand", byId("brands", model.get("brand_id").getAsInt()).get("name").getAsString());
        item.addProperty("model", model.get("name").getAsString());
        item.addProperty("variant", variant.get("name").getAsString());
        item.addProperty("model_year", car.get("model_year").getAsString());
        item.addProperty("reg_no", car.get("reg_no").getAsString());
        item.addProperty("expected_price", car.get("expected_price").getAsString());
        item.addProperty("location", sellLocation(car.get("location_id").getAsInt()).get("name").getAsString());
        JsonArray images = car.getAsJsonArray("images");
        item.addProperty("image", imageUrl(request, images.size() > 0 ? images.get(0).getAsString() : "placeholder.png"));
        return item;
    }

    /** A location where cars for sale are shown: type 5 of the shared location pickers' list. */
    static JsonObject sellLocation(int id) {
        for (JsonElement location : Backend.data("newcars_locations").getAsJsonArray()) {
            JsonObject l = location.getAsJsonObject();
            if (l.get("id").getAsInt() == id && l.getAsJsonArray("types").contains(new JsonPrimitive("5")))
                return l;
        }
        return null;
    }

    static JsonArray featureNames(JsonObject car) {
        JsonArray names = new JsonArray();
        for (JsonElement id : car.getAsJsonArray("features"))
            names.add(byId("features", id.getAsInt()).get("name").getAsString());
        return names;
    }

    static JsonArray withImageUrls(Backend.Request request, List<JsonObject> items, String key) {
        JsonArray answer = new JsonArray();
        for (JsonObject item : items) {
            JsonObject copy = item.deepCopy();
            copy.addProperty(key, imageUrl(request, item.get(key).getAsString()));
            answer.add(copy);
        }
        return answer;
    }

    static String title(JsonObject car) {
        return brand(car).get("name").getAsString() + " " + model(car).get("name").getAsString() + " " + variant(car).get("name").getAsString();
    }

    static JsonObject car(int id) {
        for (JsonElement car : data.getAsJsonArray("cars"))
            if (car.getAsJsonObject().get("usedcarid").getAsInt() == id)
                return car.getAsJsonObject();
        return null;
    }

    static JsonObject variant(JsonObject car) {
        return byId("variants", car.get("variant_id").getAsInt());
    }

    static JsonObject model(JsonObject car) {
        return byId("models", variant(car).get("model_id").getAsInt());
    }

    static JsonObject brand(JsonObject car) {
        return byId("brands", model(car).get("brand_id").getAsInt());
    }

    static JsonObject byId(String list, int id) {
        for (JsonElement item : data.getAsJsonArray(list))
            if (item.getAsJsonObject().get("id").getAsInt() == id)
                return item.getAsJsonObject();
        return null;
    }

    static JsonObject idName(JsonObject item) {
        JsonObject answer = new JsonObject();
        answer.add("id", item.get("id"));
        answer.add("name", item.get("name"));
        return answer;
    }

    static <T> List<T> list(Map<Integer, List<T>> lists, int user) {
        return lists.computeIfAbsent(user, u -> new ArrayList<>());
    }

    static String imageUrl(Backend.Request request, String name) {
        return "http://" + request.headers.get("host") + "/images/" + name;
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
