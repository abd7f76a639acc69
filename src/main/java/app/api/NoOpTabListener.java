/*
 * Tab selection listener whose three callbacks do nothing, usable wherever a listener instance is
 * required but no reaction is wanted.
 */
package app.api;

public class NoOpTabListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener
{
  @Override
  public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab)
  {

  }

  @Override
  public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab)
  {

  }

  @Override
  public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab)
  {

  }
}
