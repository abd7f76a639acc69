/*
 * AsyncTask that sends each HTTP request in turn on a background thread through HttpRequester,
 * together with the task's key, the value 10 and the page class. It then hands every response to
 * an optional ResultCallback2 on the main thread.
 */
package app.api;

import android.os.AsyncTask;

public class PageLoadTask extends AsyncTask<HttpRequest,Integer,HttpResponse[]> {
    public PageLoader loader=null;
    public String key=null;
    public ResultCallback2 listener =null;
    public Class<?> pageClass=null;

    public PageLoadTask(PageLoader loader, Class<?> pageClass){
        this.loader=loader;
        // With no key given, the key comes from PluginHolder.unscramble.
        this.key=PluginHolder.unscramble("");
        this.pageClass = pageClass;
    }

    public PageLoadTask(PageLoader loader, String key, Class<?> pageClass){
        this.loader=loader;
        this.key=key;
        this.pageClass = pageClass;
    }
    public HttpResponse loadItem(HttpRequest req){
        return  HttpRequester.sendRequest(req, key, 10, pageClass);
    }

    @Override
    public HttpResponse[] doInBackground(HttpRequest... lists) {
        HttpResponse[] result=null;
        if(lists!=null){
            // One response slot per request, in the same order as the requests.
            result=new HttpResponse[lists.length];
            for(int i=0;i<lists.length;i++){
                result[i]= loadItem(lists[i]);
            }
        }
        return result;
    }

    public void setListener(ResultCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onPostExecute(HttpResponse[] result) {
        // The listener gets the response count together with the array itself.
        if(listener!=null){
            listener.onResult(result.length,result);
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {

    }


}
