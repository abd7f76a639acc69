/*
 * Action listener that holds everything a FormDialog needs and shows that dialog only when the
 * action it waits on reports SUCCESS; every other ResultCode is ignored.
 */
package app.api;

import android.content.Context;

import app.client.api.ActionListener;
import app.client.api.ApiType;
import app.client.api.ResultCode;
import bto.dialog.FormDialog;

public class ServerCallbackHandler implements ActionListener
{
    public final Context context;

    public final ApiType options;

    public final String message;

    public final int requestId;

    public final String title;

    public final DialogProvider source;

    public ServerCallbackHandler
    (
        DialogProvider source,
        Context context,
        int requestId,
        ApiType options,
        String title,
        String message        
    )
    {
        super();

        this.source = source;
        this.context = context;
        this.requestId = requestId;
        this.options = options;
        this.title = title;
        this.message = message;
    }

    @Override
    public void on(ResultCode result)
    {
        if (result == ResultCode.SUCCESS)
        {
            // The configuration is read from the source only at this point, when the result
            // arrives, while the request id, options, title and message were fixed at
            // construction.
            new FormDialog
            (
                this.context, 
                DialogProvider.getConfig(this.source),
                this.requestId,
                this.options,
                this.title,
                this.message
            )
            .show();
        }
    }
}
