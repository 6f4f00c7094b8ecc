// Stand-in for the ad server that feeds the offer wall, which is not rebuilt here: it answers
// with the JSON in offers.json in the app's files directory (form in README.md).
package adserver;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class AdServer {

    public static JSONObject offers(Context context) throws JSONException {
        try {
            File file = new File(context.getFilesDir(), "offers.json");
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new JSONException("no offers: " + e);
        }
    }
}
