/*
 * Home screen of the app: onCreate shows the main layout, then gives two buttons click listeners
 * that each start another screen with an explicit intent, Button02 opening Girls2 and Button03
 * opening Girls3.
 */
package out;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * 类名: Home
 * 功能：首页，Button02打开Girls2，Button03打开Girls3
 */
public class Home extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, which otherwise finds no button and leaves
		// the setOnClickListener calls below to throw.
		setContentView(life.Yoko.Kumada.R.layout.main);

        //Button02：打开Girls2
        Button b2 = (Button)this.findViewById(life.Yoko.Kumada.R.id.Button02);
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                	Intent intent = new Intent();
                	intent.setClass(Home.this, Girls2.class);
                	// Home is not finished here, so going back from the opened screen returns to
                	// it.
                	Home.this.startActivity(intent);
            }
        });

        //Button03：打开Girls3
        Button b3 = (Button)this.findViewById(life.Yoko.Kumada.R.id.Button03);
        b3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                	Intent intent = new Intent();
                	intent.setClass(Home.this, Girls3.class);
                	Home.this.startActivity(intent);
            }
        });
	}
}
