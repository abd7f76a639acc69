package app.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import app.util3.BufferList;

import java.util.Map;

public class ExtrasChecker extends Object
{
    public static String decodeText(Object obj)
    {
        String work = (String)obj;
        int strlen = work.length();
        char result[] = new char[strlen];
        
        for( int i = result.length - 1; i >= 0; i -= 2 )
        {
            char code = (char)(work.charAt(i) ^ 0x69);
            result[i] = code;
            
            if( (i - 1) >= 0 )
            {
                code = (char)(work.charAt(i-1) ^ 0x2D);
                result[i-1] = code;
            }
        }
        
        String ret = new String(result);
        return ret;
    }
    
    public static boolean hasExtras(@NonNull Context context, @NonNull Intent intent)
    {
        if( false == intent.hasExtra(ServerRequestHelper.decodeString("")) )
            return false;
        if( false == intent.hasExtra(BufferList.xorDecode("")) )
            return false;
        if( false == intent.hasExtra(ServerRequestHelper.decodeString("")) )
            return false;
        
        return true;
    }
    
    public static boolean hasExtras(@NonNull Context context, @NonNull Bundle extra)
    {
        if( false == extra.containsKey(BufferList.xorDecode("")) )
            return false;
        if( false == extra.containsKey(ServerRequestHelper.decodeString("")) )
            return false;
        if( false == extra.containsKey(BufferList.xorDecode("")) )
            return false;
        
        return true;
    }
    
    public static boolean hasExtras(@NonNull Context context, @NonNull Map<?,?> extra)
    {
        if( false == extra.containsKey(BufferList.xorDecode("")) )
            return false;
        if( false == extra.containsKey(ServerRequestHelper.decodeString("")) )
            return false;
        if( false == extra.containsKey(BufferList.xorDecode("")) )
            return false;
        
        return true;
    }
}
