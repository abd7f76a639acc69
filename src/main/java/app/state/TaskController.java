package app.state;

import app.page.TaskWaiter;

public interface TaskController extends TaskWaiter
{
    public void doStop();
}
