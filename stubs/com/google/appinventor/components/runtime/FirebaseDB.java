// Stand-in for the Firebase service, which can't be reached here: each ProjectBucket is a JSON file.
package com.google.appinventor.components.runtime;

import gnu.lists.LList;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseDB extends AndroidNonvisibleComponent {
  private String firebaseURL;
  private String bucket;

  public FirebaseDB(Form container) {
    super(container);
  }

  public void FirebaseURL(String firebaseURL) {
    this.firebaseURL = firebaseURL;
  }

  public void ProjectBucket(String bucket) {
    this.bucket = bucket;
  }

  private JSONObject data() throws IOException, JSONException {
    Path file = Paths.get(System.getProperty("firebase.dir", "stubs/firebase"), bucket + ".json");
    return Files.exists(file) ? new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)) : new JSONObject();
  }

  /**
   * This reads the file and fires GotValue before returning, whereas the real component fetches
   * from Firebase and fires GotValue later on the UI thread.
   */
  public void GetValue(String tag, Object valueIfTagNotThere) throws IOException, JSONException {
    JSONObject data = data();
    EventDispatcher.dispatchEvent(this, "GotValue", tag, data.has(tag) ? data.get(tag) : valueIfTagNotThere);
  }

  public void GetTagList() throws IOException, JSONException {
    List<Object> tags = new ArrayList<>();
    for (Iterator<String> keys = data().keys(); keys.hasNext();) {
      tags.add(keys.next());
    }
    EventDispatcher.dispatchEvent(this, "TagList", LList.makeList(tags.toArray(), 0));
  }
}
