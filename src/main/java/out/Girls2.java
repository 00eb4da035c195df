/*
 * Shows a banner ad and, only after a background network check succeeds, a JavaScript-enabled web
 * view of a page. onCreate runs checkInternetConnection on a worker thread and passes the boolean
 * back to the UI thread, which then loads the page. The same address is held in two fields, one
 * checked and one loaded. The second button opens Home and closes this screen.
 */
package out;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 类名: Girls2
 * 功能：显示广告横幅及广告网页，button2返回首页
 */
public class Girls2 extends Activity {
    //AdSense的WebView控件  
   WebView mAdSenseWeb01;
   //AdSense的连接网址  
   String mAdSenseWebUrl01 = "http://adpage.example/";

    //网络连接测试的网址  
    String mConnectTestWebUrl01 = "http://adpage.example/";
   
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because every findViewById below searches inside it.
		setContentView(life.Yoko.Kumada.R.layout.mylayout2);
		//这里把广告id传进去
		AdView adView = new AdView(this,AdSize.BANNER,"YOUR_ADMOB_PUBLISHER_ID"); //这是标准的banner size，320x50 density-independent pixels
		//单池广告调用位置及配置参数
		LinearLayout adViewLayout = (LinearLayout) findViewById(life.Yoko.Kumada.R.id.linearLayout1);
		// The banner is built in code and placed into linearLayout1 before its ad request goes
		// out.
		adViewLayout.addView(adView);

		adView.loadAd(new AdRequest());

		// ADCOM WEB VIEW CALL //
		// The check runs off the UI thread, where a network call is refused or freezes the screen;
		// its result is applied on the UI thread.
		new Thread(new Runnable() {
			public void run() {
				// Kept in a final local so the inner UI-thread Runnable can read it.
				final boolean blnConnected = checkInternetConnection(mConnectTestWebUrl01,"utf-8");
				runOnUiThread(new Runnable() {
					public void run() {
        // On a failed check the web view is never looked up, so mAdSenseWeb01 stays null and no
        // page loads.
        if( blnConnected == true) {        	
        	//メインレイアウトよりWebView取得
        	mAdSenseWeb01 = (WebView)findViewById(life.Yoko.Kumada.R.id.AdSenseWeb01);
        	
        	//WEBVIEWのJavascript有効化
        	mAdSenseWeb01.getSettings().setJavaScriptEnabled(true);    	
        	
        	//リンク設定
        	try{
        		// Exceptions are swallowed, so the screen stays up without the page.
        		mAdSenseWeb01.loadUrl(mAdSenseWebUrl01);
        	} catch(Exception e){ 
        		//Do nothing
        		
        	}
			}
					}
				});
			}
		}).start();

        //button2功能    
        final Button b2 = (Button)this.findViewById(life.Yoko.Kumada.R.id.button2);        

        //button2配置监听类    
        b2.setOnClickListener(new View.OnClickListener() {    
            public void onClick(View v) {               
                	Intent intent = new Intent();
                	intent.setClass(Girls2.this, Home.class);
                	Girls2.this.startActivity(intent); 
                	// Finishing right after the start drops this screen from the back stack, so
                	// Back from Home does not return here.
                	Girls2.this.finish();
            }   
        });    

	}	

    // Internet接続チェック
	public boolean checkInternetConnection(String strURL, String strEncoding) {    

		 boolean blnCheck = false;
		 
	    HttpURLConnection objConn = null;
	    
	    //タイムアウト値(ミリ秒)
	    final int intTimeout = 5000;

		// True only for a 200 OK answer; a 404, a malformed URL, or a connect attempt over 5000 ms
		// all give false.
		try {
			 //接続先URLの生成
			 URL objURL = new URL(strURL);    

	    	//接続先への接続
			objConn = (HttpURLConnection)objURL.openConnection();
				
	    	 //HTTPのリクエストメソッドを設定する。
	    	 objConn.setRequestMethod("GET");
	    	
	    	 //出力しない(trueではGETがPOSTに変わる)。
	    	 objConn.setDoOutput(false);
	    	
	    	 //入力可能設定
	    	 objConn.setDoInput(true);

	    	 //User-Agentヘッダを設定する。
	    	 objConn.setRequestProperty("User-Agent", getPackageName());

	    	 //Content-Typeを設定する。
	    	 objConn.setRequestProperty("Content-type", "text/html; charset=" + strEncoding);

	    	 //タイムアウト時間設定
	    	 objConn.setConnectTimeout(intTimeout);
	    	 
	    	 //接続開始
	    	 objConn.connect();
	
	    	 //レスポンスコードを取得する。
	    	 blnCheck = (objConn.getResponseCode() == HttpURLConnection.HTTP_OK);

	    	 // The finally block still disconnects before this value reaches the caller.
	    	 return blnCheck;
	     } catch(Exception e){e.printStackTrace();} finally {
	    	 if(objConn != null) objConn.disconnect();
	     }
	        
	    // Reached only after an exception, with blnCheck still false.
	    return blnCheck;
	}
}
