package app.api;

public class NoOpTabListener implements bto.o9.d.f
{
  @Override
  public void onTabSelected(bto.o9.d.i tab)
  {

  }

  @Override
  public void onTabUnselected(bto.o9.d.i tab)
  {

  }

  @Override
  public void onTabReselected(bto.o9.d.i tab)
  {

  }
}
