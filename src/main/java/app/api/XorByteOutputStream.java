/*
 * An in-memory output stream that stores every byte XOR-masked with 2, so the buffer holds only
 * masked data; toString turns those masked bytes into text with the platform default charset.
 */
package app.api;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class XorByteOutputStream extends OutputStream
{
    public int written = 0;
    
    public ByteArrayOutputStream buffer = null;
    
    public XorByteOutputStream(int size)
    {
        buffer = new ByteArrayOutputStream(size);
    }

    @Override
    public void close() throws IOException
    {
        // Closing a ByteArrayOutputStream has no effect, so the contents stay readable after
        // close.
        buffer.close();
    }

    @Override
    public void flush() throws IOException
    {
        buffer.flush();
    }
    
    @NonNull
    @Override
    public String toString() 
    {
        return buffer.toString();
    }

    // Writes the byte masked with 2; XorInputStream unmasks it.
    @Override
    public synchronized void write(int data)
    {
        buffer.write(data ^ 2);
    }

    @Override
    public void write(byte[] buffer) throws IOException
    {
        // Here buffer is the parameter, not the field; each byte goes through write(int) and is
        // masked too, so 0x41 is stored as 0x43.
        for (byte data : buffer) write(data);
    }
}
