/*
 * Turns the carrier select screen's navigation events into activity actions: returning a chosen
 * carrier, starting the carrier search screen, or showing a website tip dialog for a carrier. Each
 * handled type returns true; any other type returns false.
 */
package belmevo.app.ui.track.page.carrierselect.handlers;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.carrier.dialog.JumpCarrierWebSiteTipsDialog;
import app.track.databinding.AnimRes;
import belmevo.app.application.dagger.AppComponent;
import app.track.ui.navigation.TrackNavigator;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.track.page.carriersearch.TrackCarrierSearchActivity;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class CarrierSelectNavigator extends TrackNavigator
	{
		public CarrierSelectNavigator(AppCompatActivity activity, SingleUIEvent<NavigationPayload> event)
		{
			super(activity, event);
		}


		@Override
		protected boolean handleRangeTwo(AppCompatActivity handlerTarget, NavigationPayload message)
		{
			switch(message.type)
			{
				// a carrier was picked: remember it and return it to the caller
				case 20001:
				{
					// The payload data must be a numeric string; for example, "35" gives 35, which
					// is recorded in the carrier history and returned.
					int carrierId = Integer.parseInt((String)message.data);
					// An id of 0 is still returned to the caller but is not added to the history.
					if (carrierId != 0)
					{
						AppComponent.getInstance().getCarrierHistory().add(carrierId);
					}
					// Reuses the intent that started this activity as the result, so extras the
					// caller sent come back along with KEY_CARRIER_ID.
					Intent data = handlerTarget.getIntent();
					data.putExtra("KEY_CARRIER_ID", carrierId);
					handlerTarget.setResult(Activity.RESULT_OK, data);
					handlerTarget.finish();
					return true;
				}
				// open the carrier search
				case 20004:
				{
					Intent data2 = new Intent(handlerTarget, TrackCarrierSearchActivity.class);
					// The payload must be a Boolean; it is sent under the same key the search view
					// model reads its read-only flag from.
					data2.putExtra("KEY_IS_ONLY_READABLE", (Boolean) message.data);
					// The event type doubles as the request code.
					handlerTarget.startActivityForResult(data2, 20004);
					handlerTarget.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
					return true;
				}
				case 20003:
					String carrierId = (String) message.data;
					JumpCarrierWebSiteTipsDialog.show(handlerTarget, Integer.parseInt(carrierId));
					return true;
			}
			return false;
		}
	}
