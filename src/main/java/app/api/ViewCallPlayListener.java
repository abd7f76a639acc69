package app.api;

import android.view.View;

import app.data.CallEvent;
import bto.listener.OnRecodePlayListener;
import bto.d5.ViewCall;

/**
 * Plays a call recording inside the call view's player layout.
 */
public class ViewCallPlayListener extends Object implements OnRecodePlayListener
{
    public final ViewCall call;
    
    public ViewCallPlayListener(ViewCall call)
    {
        this.call = call;
    }
    
    @Override
    public void onPlay(View view, CallEvent event)
    {
        
        call.playerLayout.setVisibility(View.VISIBLE);
        
        // A recording that is still playing is released first, so the player starts the new event
        // from a clean state.
        if( call.playerLayout.isPlaying() == true )
        {
            call.playerLayout.release();
        }
        
        call.playerLayout.load(ViewCall.getOwnerPage(call),event);
    }
}
