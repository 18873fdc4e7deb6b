/*
 * Checks the Sidebar that Screen1's Menu opens: its title and buttons, the address each link
 * button opens as a VIEW intent, and that Home and the back key both start Screen1 and finish the
 * sidebar.
 */
package com.velvirix.trending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;

public class SidebarTest extends ScreenTest {
  @Test
  public void menuOpensTheSettings() {
    Sidebar sidebar = openSidebar();
    assertEquals("Settings", sidebar.getTitle().toString());
    assertTrue(texts(sidebar).containsAll(Arrays.asList("Share This App", "Rate This App 5 Star", "Privacy Policy", "Home")));
  }

  @Test
  public void rateAndPrivacyOpenTheirAddresses() {
    Sidebar sidebar = openSidebar();
    click(sidebar, "Rate This App 5 Star");
    Intent rate = started(sidebar);
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=com.velvirix.trending", rate.getDataString());
    click(sidebar, "Privacy Policy");
    Intent privacy = started(sidebar);
    assertEquals(Intent.ACTION_VIEW, privacy.getAction());
    assertEquals("https://www.appstudio.example/privacy-policy/", privacy.getDataString());
  }

  @Test
  public void homeAndBackReturnToScreen1() {
    Sidebar home = openSidebar();
    click(home, "Home");
    assertTrue(home.isFinishing());
    assertEquals(Screen1.class.getName(), started(home).getComponent().getClassName());

    Sidebar back = openSidebar();
    // Back reaches Form.onBackPressed, so the sidebar must handle BackPressed itself to start
    // Screen1 before finishing, as Home does.
    back.onBackPressed();
    assertTrue(back.isFinishing());
    assertEquals(Screen1.class.getName(), started(back).getComponent().getClassName());
  }
}
