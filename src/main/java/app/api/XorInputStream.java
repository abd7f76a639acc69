package app.api;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class XorInputStream extends InputStream{
    public ByteArrayInputStream source=null;

    public XorInputStream(byte[] data){
        super();
        this.source=new ByteArrayInputStream(data);
    }
    public int position=0;

    @Override
    public synchronized int read() {
        int x=this.source.read();
        // Bytes are XOR-ed with 2; the end of stream passes through unchanged
        if (x >= 0){
            x^=2;
        }
        return x;
    }
}
