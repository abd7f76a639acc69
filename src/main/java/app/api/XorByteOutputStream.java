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

    // Writes the byte masked with 2, or unmasked when the masked value is not positive.
    @Override
    public synchronized void write(int data)
    {
        int masked = data ^ 2;
        if (masked > 0)
        {
            buffer.write(masked);
        }
        else
        {
            buffer.write(data); 
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException
    {
        this.buffer.write(buffer);
    }
}
