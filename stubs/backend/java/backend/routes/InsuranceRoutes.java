// Part of the stand-in backend: the paths of the app's Insurance screen (its page data and the
// renewal request, first without documents, then with the RC, old policy and vehicle images).
// Its offices are locations of type 3 (api/get/locations, in NewCarRoutes).
package backend.routes;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsuranceRoutes {

    /** The renewal requests, in the order they came; insurance_id is the index + 1. */
    public static final List<JsonObject> requests = new ArrayList<>();
    /** The document images sent for each request (by insurance_id), in the order sent. */
    public static final Map<Integer, List<byte[]>> documents = new HashMap<>();

    private static final int DOCUMENTS_NEEDED = 3;

    public static void register(Backend backend) {
        JsonObject data = Backend.data("insurance").getAsJsonObject();
        JsonArray locations = Backend.data("newcars_locations").getAsJsonArray();
        requests.clear();
        documents.clear();

        backend.route("api/getinsurance", request -> {
            JsonObject page = new JsonObject();
            page.addProperty("insurancedoc", data.get("insurancedoc").getAsString());
            // the number this user last gave, if any
            String phone = "";
            for (JsonObject sent : requests)
                if (sent.get("user_id").getAsInt() == request.getInt("user_id"))
                    phone = sent.get("phone_number").getAsString();
            page.addProperty("mobile_number", phone);
            JsonArray banners = new JsonArray();
            for (JsonElement banner : data.getAsJsonArray("banners"))
                banners.add(ServiceRoutes.imageUrl(request, banner.getAsString()));
            page.add("banner", banners);
            return Backend.ok("Success", page);
        });

        backend.route("api/insuranceSubmit", request -> {
            List<byte[]> files = new ArrayList<>();
            for (int i = 0; request.files.containsKey(i == 0 ? "document[]" : "document[]#" + i); i++)
                files.add(request.files.get(i == 0 ? "document[]" : "document[]#" + i));

            if (request.get("insurance_id") != null) {
                int id = request.getInt("insurance_id");
                if (id < 1 || id > requests.size() || requests.get(id - 1).get("user_id").getAsInt() != request.getInt("user_id"))
                    return Backend.refuse(1, "Insurance request not found");
                if (files.size() < DOCUMENTS_NEEDED)
                    return Backend.refuse(1, "Please upload the RC, insurance and vehicle images");
                documents.put(id, files);
                requests.get(id - 1).addProperty("documents", files.size());
                return Backend.ok("Documents received", insuranceId(id));
            }

            String phone = request.get("phone_number");
            if (phone == null || phone.trim().length() < 10)
                return Backend.refuse(1, "Please enter the valid mobile number");
            if (ServiceRoutes.blank(request.get("registeration_no")))
                return Backend.refuse(1, "Please enter the vehicle registration number");
            if (!insuranceOffice(locations, request.getInt("location_id")))
                return Backend.refuse(1, "Please choose the location");

            JsonObject sent = new JsonObject();
            sent.addProperty("insurance_id", requests.size() + 1);
            sent.addProperty("user_id", request.getInt("user_id"));
            sent.addProperty("phone_number", phone.trim());
            sent.addProperty("advisor_call_status", request.getInt("advisor_call_status"));
            sent.addProperty("location_id", request.getInt("location_id"));
            sent.addProperty("registeration_no", request.get("registeration_no").trim());
            sent.addProperty("documents", files.size());
            requests.add(sent);
            if (!files.isEmpty())
                documents.put(requests.size(), files);
            return Backend.ok("Your request is submitted", insuranceId(requests.size()));
        });
    }

    /** Whether the location is one of type 3, an insurance office. */
    private static boolean insuranceOffice(JsonArray locations, int id) {
        for (JsonElement location : locations)
            if (location.getAsJsonObject().get("id").getAsInt() == id)
                for (JsonElement type : location.getAsJsonObject().getAsJsonArray("types"))
                    if (type.getAsString().equals("3"))
                        return true;
        return false;
    }

    private static JsonObject insuranceId(int id) {
        JsonObject answer = new JsonObject();
        answer.addProperty("insurance_id", id);
        return answer;
    }
}
