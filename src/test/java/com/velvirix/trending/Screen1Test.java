/*
 * Checks Screen1 from what a user sees: each test writes the buckets it needs with store, launches
 * the screen, taps views by their text and reads back labels, dialogs and started intents. A
 * bucket left unwritten has no file, so the stub FirebaseDB reads it as empty.
 */
package com.velvirix.trending;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;

public class Screen1Test extends ScreenTest {
  @Test
  public void launchShowsTheCategoriesAndTheStoredTags() throws Exception {
    store("Categories", "{\"Trending\": \"#fyp #viral\", \"Love\": \"#love\"}");
    store("AppVersion", "{\"AppVersion\": \"1.0\"}");
    Screen1 screen = launch();
    assertEquals("Hashtags", screen.getTitle().toString());
    // The second text joins the Categories keys in file order, each written as # then the key then
    // a space. Trending and Love give #Trending #Love with a trailing space.
    assertEquals(Arrays.asList("Categories", "#Trending #Love ", "Funny", "Love", "Dance", "Art", "Gaming", "Fitness",
        "Beauty", "Travel", "Fashion", "Music", "Food", "Comedy", "Pets", "Trending", "Sports", "Nature", "Photography",
        "Friends", "Family", "Motivation", "Quotes", "Cars", "Kids", "Memes", "Challenge", "Lifestyle", "1.0", "",
        "Menu", "Share This App"), texts(screen));
    // The stored 1.0 is expected to match the screen's version, so no update dialog appears.
    assertNull("the same version opens no dialog", dialog());
  }

  @Test
  public void aCategoryTapShowsItsHashtagsOrThatThereAreNone() throws Exception {
    store("Categories", "{\"Trending\": \"#fyp #viral\", \"Love\": \"#love #couple\"}");
    Screen1 screen = launch();
    click(screen, "Love");
    assertEquals("Love", screen.lblCategory.Text());
    assertEquals("#love #couple", screen.lblHashtags.Text());
    // Pets has no key in the Categories file, so the label is expected to fall back to the fixed
    // no-hashtags text.
    click(screen, "Pets");
    assertEquals("Pets", screen.lblCategory.Text());
    assertEquals("No hashtags found for this category.", screen.lblHashtags.Text());
  }

  @Test
  public void aNewerVersionOffersTheStore() throws Exception {
    store("AppVersion", "{\"AppVersion\": \"1.1\"}");
    Screen1 later = launch();
    AlertDialog offer = dialog();
    assertEquals("Update", title(offer));
    press(offer, BUTTON_NEGATIVE);
    assertNull("Later starts nothing", started(later));

    // A fresh launch reads 1.1 again and makes the offer again; this time the positive button
    // opens the store page.
    Screen1 screen = launch();
    press(dialog(), BUTTON_POSITIVE);
    Intent store = started(screen);
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=com.velvirix.trending", store.getDataString());
  }

  @Test
  public void backAsksBeforeItExits() {
    Screen1 screen = launch();
    // Form.onBackPressed leaves the screen only when BackPressed goes unhandled. Screen1 handles
    // it with the Exit dialog, so only that dialog's positive button finishes the screen.
    screen.onBackPressed();
    assertEquals("Exit", title(dialog()));
    press(dialog(), BUTTON_NEGATIVE);
    assertFalse(screen.isFinishing());
    screen.onBackPressed();
    press(dialog(), BUTTON_POSITIVE);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void shareThisAppSendsTheMessageOnEitherScreen() {
    for (Activity screen : new Activity[] {launch(), openSidebar()}) {
      click(screen, "Share This App");
      Intent share = started(screen);
      assertEquals(Intent.ACTION_SEND, share.getAction());
      assertEquals("text/plain", share.getType());
      assertEquals("Share and Download TikTok Hashtags App to Get More Likes and Followers.   "
          + "https://play.google.com/store/apps/details?id=com.velvirix.trending", share.getStringExtra(Intent.EXTRA_TEXT));
    }
  }
}
