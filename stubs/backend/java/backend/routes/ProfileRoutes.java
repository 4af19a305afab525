// Part of the stand-in backend: the paths of the app's Profile screens (profile, licence, feedback,
// my vehicles and their insurance and pollution documents). Makes, models and variants are the
// dealer's catalogue in usedcars.json (UsedCarRoutes serves its make list); the users' vehicles
// start from that file's "vehicles".
package backend.routes;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public class ProfileRoutes {

    /** An uploaded image: its id and its path under the image base. */
    public static class Document {
        public final int id;
        public final String link;

        Document(int id, String link) {
            this.id = id;
            this.link = link;
        }
    }

    /** A vehicle of a user, as last added or edited, with its documents. */
    public static class Vehicle {
        public final int id;
        public int makeId, modelId, variantId;
        public String regNo;
        public final List<Document> insurance = new ArrayList<>();
        public final List<Document> pollution = new ArrayList<>();

        Vehicle(int id) {
            this.id = id;
        }
    }

    /**
     * What this backend keeps for one user id. Name, mobile number and e-mail are the sign-in
     * record's (SignInRoutes.users) when the user signed in through this backend, else kept here.
     */
    public static class Profile {
        public final int id;
        private String name = "", email = "";
        public String image = "";
        public final List<Document> licences = new ArrayList<>();
        public final List<String> feedback = new ArrayList<>();
        public final List<Vehicle> vehicles = new ArrayList<>();

        Profile(int id) {
            this.id = id;
        }

        public String name() {
            SignInRoutes.User user = SignInRoutes.user(id);
            return user != null ? user.name : name;
        }

        public String mobile() {
            SignInRoutes.User user = SignInRoutes.user(id);
            return user != null ? user.mobile : "";
        }

        public String email() {
            SignInRoutes.User user = SignInRoutes.user(id);
            return user != null ? user.email : email;
        }

        void setName(String name) {
            SignInRoutes.User user = SignInRoutes.user(id);
            if (user != null)
                user.name = name;
            this.name = name;
        }

        void setEmail(String email) {
            SignInRoutes.User user = SignInRoutes.user(id);
            if (user != null)
                user.email = email;
            this.email = email;
        }
    }

    /** Each user's record by user id, made at the user's first call. */
    public static final Map<Integer, Profile> profiles = new HashMap<>();

    private static JsonArray brands, models, variants;
    private static int nextVehicleId, nextDocumentId;

    public static Profile profile(int userId) {
        return profiles.computeIfAbsent(userId, Profile::new);
    }

    public static void register(Backend backend) {
        profiles.clear();
        nextVehicleId = 1;
        nextDocumentId = 1001;
        JsonObject catalogue = Backend.data("usedcars").getAsJsonObject();
        brands = catalogue.getAsJsonArray("brands");
        models = catalogue.getAsJsonArray("models");
        variants = catalogue.getAsJsonArray("variants");
        for (JsonElement item : catalogue.getAsJsonArray("vehicles")) {
            JsonObject seed = item.getAsJsonObject();
            Vehicle vehicle = new Vehicle(seed.get("vehicleid").getAsInt());
            vehicle.makeId = seed.get("makenid").getAsInt();
            vehicle.modelId = seed.get("carmodelid").getAsInt();
            vehicle.variantId = seed.get("variantid").getAsInt();
            vehicle.regNo = seed.get("reg_no").getAsString();
            profile(seed.get("user_id").getAsInt()).vehicles.add(vehicle);
            nextVehicleId = Math.max(nextVehicleId, vehicle.id + 1);
        }

        backend.route("api/getUserProfile", request -> user(request, p -> Backend.ok("Success", profileJson(p))));
        backend.route("api/updateuserName", request -> user(request, p -> {
            String name = text(request, "name");
            if (name.isEmpty())
                return Backend.refuse(1, "Enter Username");
            p.setName(name);
            return Backend.ok("Username updated", profileJson(p));
        }));
        backend.route("api/postuserProfile", request -> user(request, p -> {
            String email = text(request, "email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                return Backend.refuse(1, "Invalid email");
            p.setEmail(email);
            return Backend.ok("Email updated", profileJson(p));
        }));
        backend.route("api/UserImageupload", request -> user(request, p -> {
            if (files(request, "image") == 0)
                return Backend.refuse(1, "Image Not Found");
            p.image = "profile/" + p.id + "/" + nextDocumentId++ + ".jpeg";
            Backend.uploads.put(p.image, request.files.get("image"));
            return Backend.ok("Profile image updated", profileJson(p));
        }));

        backend.route("api/postlicenseImages", request -> user(request, p -> {
            int count = files(request, "image[]");
            if (count == 0)
                return Backend.refuse(1, "Image Not Found");
            for (int i = 0; i < count; i++)
                p.licences.add(keep(document("licence/" + p.id), request, "image[]", i));
            return Backend.ok("Licence uploaded", profileJson(p));
        }));
        backend.route("api/getlicenseImages", request -> user(request, p -> p.licences.isEmpty()
                ? Backend.refuse(1, "No licence added")
                : Backend.ok("Success", documentsJson(p.licences))));
        backend.route("api/delete_licenseimage", request -> user(request, p ->
                remove(p.licences, request.getInt("image_id"))
                        ? Backend.ok("Licence image deleted", documentsJson(p.licences))
                        : Backend.refuse(1, "Image not found")));

        backend.route("api/post/comment/*", request -> {
            String userId = request.path.substring(request.path.lastIndexOf('/') + 1);
            int id = userId.matches("\\d+") ? Integer.parseInt(userId) : 0;
            if (id <= 0)
                return Backend.refuse(1, "Invalid user");
            String feedback = text(request, "feedback");
            if (feedback.isEmpty())
                return Backend.refuse(1, "Please Type Your Feedback");
            profile(id).feedback.add(feedback);
            return Backend.ok("Feedback submitted", new JsonObject());
        });

        backend.route("api/getModelList", request -> Backend.ok("Success", modelList()));
        backend.route("api/getMyVehicles", request -> user(request, p -> Backend.ok("Success", vehiclesJson(p))));
        backend.route("api/addMyVehicles", request -> user(request, p -> {
            Vehicle vehicle = new Vehicle(nextVehicleId);
            String refusal = set(vehicle, request);
            if (refusal != null)
                return Backend.refuse(1, refusal);
            nextVehicleId++;
            p.vehicles.add(vehicle);
            return Backend.ok("Vehicle added", vehiclesJson(p));
        }));
        backend.route("api/EditMyVehicles", request -> vehicle(request, (p, vehicle) -> {
            Vehicle edited = new Vehicle(vehicle.id);
            String refusal = set(edited, request);
            if (refusal != null)
                return Backend.refuse(1, refusal);
            vehicle.makeId = edited.makeId;
            vehicle.modelId = edited.modelId;
            vehicle.variantId = edited.variantId;
            vehicle.regNo = edited.regNo;
            return Backend.ok("Vehicle updated", vehiclesJson(p));
        }));
        backend.route("api/delete_vehicle", request -> vehicle(request, (p, vehicle) -> {
            p.vehicles.remove(vehicle);
            return Backend.ok("Vehicle deleted", vehiclesJson(p));
        }));

        documents(backend, "Insurance", vehicle -> vehicle.insurance);
        documents(backend, "Pollution", vehicle -> vehicle.pollution);
    }

    /** The list, upload and delete paths of one kind of vehicle document. */
    private static void documents(Backend backend, String kind, Function<Vehicle, List<Document>> list) {
        backend.route("api/get" + kind + "docs", request -> vehicle(request, (p, vehicle) ->
                Backend.ok("Success", documentsJson(list.apply(vehicle)))));
        backend.route("api/upload" + kind + "docs", request -> vehicle(request, (p, vehicle) -> {
            int count = files(request, "document[]");
            if (count == 0)
                return Backend.refuse(1, "Image Not Found");
            for (int i = 0; i < count; i++)
                list.apply(vehicle).add(keep(document(kind.toLowerCase() + "/" + vehicle.id), request, "document[]", i));
            return Backend.ok("Document uploaded", documentsJson(list.apply(vehicle)));
        }));
        backend.route("api/delete" + kind + "docs", request -> vehicle(request, (p, vehicle) ->
                remove(list.apply(vehicle), request.getInt("id"))
                        ? Backend.ok("Document deleted", documentsJson(list.apply(vehicle)))
                        : Backend.refuse(1, "Document not found")));
    }

    /** Runs the action on the posted user's record; user id 0 is no signed-in user. */
    private static Backend.Reply user(Backend.Request request, Function<Profile, Backend.Reply> action) {
        int id = request.getInt("user_id");
        return id <= 0 ? Backend.refuse(1, "Invalid user") : action.apply(profile(id));
    }

    /** Runs the action on the posted vehicle of the posted user. */
    private static Backend.Reply vehicle(Backend.Request request, BiFunction<Profile, Vehicle, Backend.Reply> action) {
        return user(request, p -> {
            int vehicleId = request.getInt("vehicle_id");
            for (Vehicle vehicle : p.vehicles)
                if (vehicle.id == vehicleId)
                    return action.apply(p, vehicle);
            return Backend.refuse(1, "Vehicle not found");
        });
    }

    /** Sets the posted make, model, variant and number on the vehicle; the reason when refused. */
    private static String set(Vehicle vehicle, Backend.Request request) {
        vehicle.regNo = text(request, "register_number");
        if (vehicle.regNo.isEmpty())
            return "Enter Registration Number";
        vehicle.makeId = request.getInt("brand_id");
        vehicle.modelId = request.getInt("carmodel_id");
        vehicle.variantId = request.getInt("variant_id");
        if (byId(brands, vehicle.makeId) == null)
            return "Select the make";
        JsonObject model = byId(models, vehicle.modelId);
        if (model == null || model.get("brand_id").getAsInt() != vehicle.makeId)
            return "Select a model of this make";
        JsonObject variant = byId(variants, vehicle.variantId);
        if (variant == null || variant.get("model_id").getAsInt() != vehicle.modelId)
            return "Select a variant of this model";
        return null;
    }

    private static JsonObject profileJson(Profile p) {
        JsonObject data = new JsonObject();
        data.addProperty("user_id", String.valueOf(p.id));
        data.addProperty("user_image", p.image);
        data.addProperty("Username", p.name());
        data.addProperty("Email", p.email());
        data.addProperty("Mobile number", p.mobile());
        data.addProperty("is_license", p.licences.isEmpty() ? "0" : "1");
        return data;
    }

    private static JsonArray vehiclesJson(Profile p) {
        JsonArray list = new JsonArray();
        for (Vehicle vehicle : p.vehicles) {
            String model = byId(models, vehicle.modelId).get("name").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("vehicleid", vehicle.id);
            item.addProperty("reg_no", vehicle.regNo);
            item.addProperty("carmodelid", vehicle.modelId);
            item.addProperty("carmodel", model);
            item.addProperty("variantid", vehicle.variantId);
            item.addProperty("variantname", byId(variants, vehicle.variantId).get("name").getAsString());
            item.addProperty("makenid", vehicle.makeId);
            item.addProperty("makename", byId(brands, vehicle.makeId).get("name").getAsString());
            item.addProperty("image", "cars/" + model.toLowerCase().replace(" ", "") + ".png");
            list.add(item);
        }
        return list;
    }

    private static JsonArray documentsJson(List<Document> documents) {
        JsonArray list = new JsonArray();
        for (Document document : documents) {
            JsonObject item = new JsonObject();
            item.addProperty("image_id", document.id);
            item.addProperty("image_link", document.link);
            list.add(item);
        }
        return list;
    }

    private static Document document(String folder) {
        int id = nextDocumentId++;
        return new Document(id, folder + "/" + id + ".jpeg");
    }

    /** Keeps the i-th file of the part name (name, name#1, ...) at the document's path. */
    private static Document keep(Document document, Backend.Request request, String name, int i) {
        Backend.uploads.put(document.link, request.files.get(i == 0 ? name : name + "#" + i));
        return document;
    }

    private static boolean remove(List<Document> documents, int id) {
        return documents.removeIf(document -> document.id == id);
    }

    /** The catalogue's models, each with its make id and its variants. */
    private static JsonArray modelList() {
        JsonArray list = new JsonArray();
        for (JsonElement item : models) {
            JsonObject model = item.getAsJsonObject();
            JsonArray modelVariants = new JsonArray();
            for (JsonElement variant : variants)
                if (variant.getAsJsonObject().get("model_id").getAsInt() == model.get("id").getAsInt())
                    modelVariants.add(variant);
            JsonObject entry = new JsonObject();
            entry.addProperty("carmodelid", model.get("id").getAsInt());
            entry.addProperty("carmodelname", model.get("name").getAsString());
            entry.addProperty("makeid", model.get("brand_id").getAsInt());
            entry.add("variants", modelVariants);
            list.add(entry);
        }
        return list;
    }

    private static JsonObject byId(JsonArray list, int id) {
        for (JsonElement item : list)
            if (item.getAsJsonObject().get("id").getAsInt() == id)
                return item.getAsJsonObject();
        return null;
    }

    /** A posted text field, trimmed; "" when absent. */
    private static String text(Backend.Request request, String key) {
        String value = request.get(key);
        return value == null ? "" : value.trim();
    }

    /** How many files came under the part name (repeated names arrive as name, name#1, ...). */
    private static int files(Backend.Request request, String name) {
        int count = 0;
        for (String key : request.files.keySet())
            if (key.equals(name) || key.startsWith(name + "#"))
                count++;
        return count;
    }
}
