package app.page.inject;

public interface AppMain
{
    /**
     * @return 0 when every permission the application needs is granted, else the launch error code to show
     */
    public int checkPermissionCode();
}
