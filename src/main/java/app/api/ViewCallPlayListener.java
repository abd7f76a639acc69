package app.api;

import android.view.View;

import app.data.CallEvent;
import bto.player.PlayListener;
import bto.d5.ViewCall;

public class ViewCallPlayListener extends Object implements PlayListener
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
        
        if( call.playerLayout.isPlaying() == true )
        {
            call.playerLayout.stop();
        }
        
        call.playerLayout.play(ViewCall.getOwnerPage(call),event);
    }
}
