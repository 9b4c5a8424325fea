/*
 * Shows a list of cheque book requests that arrive by intent, and lets the user add, filter and
 * cancel them. Adding opens ChequeBookRegisterRequestActivity with code 1001, and the returned
 * record is put at the top of the list. Filtering opens ChequeBookManagementActivity with code
 * 1003, and the returned list replaces the current one. Cancelling asks for confirmation and sends
 * a ChequeBookCancelRequest. The entry is marked cancelled only when an
 * "actionChequeBookRegisterCanceled" intent reaches handleNewIntent. All of these paths change the
 * chequeBooks list in place and then call refreshList to update the adapter and the empty-state
 * view.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import mobile.banking.util.StringUtil;
import o.TransferRecordFull;
import o.ChequeBookRequestAdapter;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.request.ChequeBookCancelRequest;
import common.DateUtil;
import mobile.banking.util.FeatureFlags;
import mobile.banking.view.FilterLayout;

public class ChequeBookListActivity extends GeneralActivity 
    implements FilterLayout.FilterClickListener {

	/**
	 * The same instance backs the adapter; loadChequeBooks clears and refills it instead of
	 * replacing it, so notifyDataSetChanged sees the new content.
	 */
	public ArrayList<TransferRecordFull> chequeBooks;
	
    public ImageView addImageView;
    public ListView listView;
    public View noChequeBookLayout;
    public TextView noChequeBookText;
    public FilterLayout filterLayout;
    
    public ChequeBookRequestAdapter adapter;
    /**
     * Set when the cancel dialog opens, so a later cancel broadcast can be matched against it
     * before the list is searched.
     */
    public TransferRecordFull selectedChequeBook;
	
	@Override
    public void initViews() {
		try {
			// Loading before the adapter is built makes sure the adapter gets the list instance
			// created here.
			loadChequeBooks(getIntent());
			
			adapter = new ChequeBookRequestAdapter(chequeBooks, this);
			listView.setAdapter(adapter);
			
			super.initViews();
		} catch (Exception e) {
			e.getMessage();
		}
    }
	
	/**
	 * Stores the item and shows an OK/Cancel dialog; OK sends a cancel request with the item's
	 * reference as payload, and the list itself is only updated when the matching cancel intent
	 * arrives.
	 */
	public void confirmCancelRequest(final TransferRecordFull chequeBook) {
        try {
        	this.selectedChequeBook = chequeBook;
        	AlertDialog2.DialogBuilder dialog = ((GeneralActivity)currentActivity).newDialogBuilder();
            String message = currentActivity.getString(R.string.cheque_Alert31);
            
            dialog.params.message = message;
            // The empty listener only closes the dialog; selectedChequeBook stays set.
            dialog.setCancelButton(R.string.cmd_Cancel, new DialogInterface.OnClickListener() {
    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    			}
    		});
            dialog.setPositiveButton(R.string.cmd_Ok,
                	new DialogInterface.OnClickListener() {
                 			
                 @Override
                 public void onClick(DialogInterface dialog, int which) {

                     String uniqueId = chequeBook.reference;
                     try {
                 		ChequeBookCancelRequest cancelRequest = new ChequeBookCancelRequest();
                 		cancelRequest.payload = uniqueId;
                 		cancelRequest.send();
                 	} catch (Exception e) {
                 		e.getMessage();
                 	}
                 }
            });
            
            dialog.show();
        } catch (Exception e) {
        	e.getMessage();
        }
	}
	
	/**
	 * Marks the entry with the cancelled status text, index 5 and the current date-time as its
	 * note; a null argument is ignored, so an unmatched search in handleNewIntent has no effect.
	 */
	public final void markCanceled(TransferRecordFull chequeBook) {
		if (chequeBook != null) {
			chequeBook.status = getString(R.string.cheque_Book_State_Canceled);
			String.valueOf(5);
			chequeBook.index = 5;
			chequeBook.note = DateUtil.getCurrentDateTime();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			try {
				TransferRecordFull requestedChequeBook;
				switch (requestCode) {
					// Filter result: the filter indicator is set and the list is replaced with the
					// filtered data from the intent.
					case 1003:
						filterLayout.setFilter();
						loadChequeBooks(data);
						break;
	
					// New request: both date and note get the current date-time, status becomes
					// registered with index 1 and count 4, and the record is put at position 0; a
					// missing extra returns before refreshList.
					case 1001:
						requestedChequeBook = (TransferRecordFull) data.getSerializableExtra("cheque_book_request_info");
						if (requestedChequeBook == null)
							return;
						String formattedDate = DateUtil.getCurrentDateTime();
						requestedChequeBook.date = formattedDate;
						requestedChequeBook.note = formattedDate;
						requestedChequeBook.status = getString(R.string.cheque_Book_State_Registered);
						requestedChequeBook.index = 1;
						String.valueOf(1);
						requestedChequeBook.count = 4;
						chequeBooks.add(0, requestedChequeBook);
						break;
						
					default:
						// Unknown request codes return early, so refreshList is not called for
						// them.
						return;
				}

				// Both handled codes scroll to the top, where the new or filtered entries start.
				refreshList(true);
				
			} catch (Exception e) {
		    	  e.getMessage();
			}
		}
	}
	
	@Override
	public void onClick(View view) {
		if (view == addImageView) {
			Intent intent = new Intent(this, ChequeBookRegisterRequestActivity.class);
			startActivityForResult(intent, 1001);
		}
		else
			super.onClick(view);
	}
	
	@Override
	public void onFilterClick() {
		try {
			Intent intent = new Intent(this, ChequeBookManagementActivity.class);
			startActivityForResult(intent, 1003);
		} catch (Exception e) {
			e.getMessage();
		}
	}
	
	@Override
	public void onRegisterReceiver() throws Exception {
		// These are the two actions handleNewIntent reacts to.
		receiverFilter.addAction("actionReceivedChequeBookList");
		receiverFilter.addAction("actionChequeBookRegisterCanceled");
	}
	
	  @Override
      public void handleNewIntent(Intent intent) {
          try {
              String action = intent.getAction();
              if (StringUtil.isEmpty(action))
            	  return;
              // A fresh list replaces the current one, the filter indicator is turned off, and
              // ChequeBookManagementActivity's saved filter is cleared.
              if (action.equals("actionReceivedChequeBookList")) {
            	  loadChequeBooks(intent);
            	  refreshList(true);
            	  filterLayout.setFilterLayout(false);
            	  ChequeBookManagementActivity.clearSavedFilter();
              } 
              else if (action.equals("actionChequeBookRegisterCanceled")) {
            	  // An empty uniqueId changes nothing; otherwise the remembered selection is tried
            	  // first, and only then is the list searched by reference.
            	  String uniqueId = intent.getStringExtra("uniqueId");
            	  if (!StringUtil.isEmpty(uniqueId)) {
	            	  if (selectedChequeBook != null && uniqueId.equals(selectedChequeBook.reference)) {
		            	  markCanceled(selectedChequeBook);
	            	  } else {
	            		  TransferRecordFull activeRequest = null;
	                  		try {
	                  			if (!StringUtil.isEmpty(uniqueId)) {
	                  				for (TransferRecordFull info : chequeBooks) {
	                  					// If an entry has a null reference, this throws; the catch
	                  					// leaves activeRequest null, so markCanceled does nothing.
	                  					if (info.reference.equals(uniqueId)) {
	            		            	activeRequest = info;
	                  						break;
	                  					}
	                  				}
	                  			}
	                  		} catch (Exception e) {
	                  			e.getMessage();
	                  		}
	                  		markCanceled(activeRequest);
	            	  }
            	  
            		  // The scroll position is kept, because the cancelled entry's place in the
            		  // list does not change.
            		  refreshList(false);
            	  }
              }
          } catch (Exception e) {
              e.getMessage();
          }
      }
	
	@Override
	public String getScreenTitle() {
		return getString(R.string.cheque_book_list);
	}

	@Override
	public boolean hasActionButton() {
		return false;
	}
	
	@Override
	public void onRemoveFilterClick() {
       FeatureFlags.refresh();
	}
	
	@Override
	public void sendRequest() {
	}

    @Override
    public void initHook() {
        try {
        	// The views looked up here are later used by initViews, onClick and refreshList.
        	setContentView(R.layout.activity_cheque_book_list);
            listView = (ListView) findViewById(R.id.mainListView);
            noChequeBookLayout = findViewById(R.id.layoutNoChequeBook);
            noChequeBookText = (TextView) findViewById(R.id.textViewNoChequeBook);
            
            filterLayout = (FilterLayout) findViewById(R.id.layoutFilter);
            filterLayout.setFilterClickListener(this);
            
            listView.setVisibility(View.VISIBLE);
            noChequeBookLayout.setVisibility(View.GONE);

            addImageView = (ImageView) findViewById(R.id.rightImageView);
            addImageView.setVisibility(View.VISIBLE);
            addImageView.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.config_add));
            addImageView.setOnClickListener(this);
            
            ChequeBookManagementActivity.clearSavedFilter();
        } catch (Exception e) {
            e.getMessage();
        }
    }
	
	public void refreshList(final boolean scrollToTop) {
        // Posting to the UI thread lets refreshList be called from any thread; the scroll is
        // posted again so it runs after the list has taken in the new data.
        runOnUiThread(new Runnable() {

            public void run() {
            	try {
                    adapter.notifyDataSetChanged();
                    if (scrollToTop)
	            	   	listView.post(new Runnable(){
	            			@Override
	            			public void run() {
	            				listView.smoothScrollToPosition(0);
	            			}
	            		});
                    // A null or empty list hides the ListView and shows the no-result layout
                    // instead.
                    if (chequeBooks == null || chequeBooks.size() == 0) {
                    	noChequeBookText.setText(R.string.cheque_book_no_result);
                    	noChequeBookLayout.setVisibility(View.VISIBLE);
                    	listView.setVisibility(View.GONE);
                    } else {
                    	listView.setVisibility(View.VISIBLE);
                    	noChequeBookLayout.setVisibility(View.GONE);
                    }
            	} catch (Exception e) {
            		e.getMessage();
            	}
            }
       });
    }
	
	public final void loadChequeBooks(Intent data) {
		// A null intent leaves the list unchanged; a missing extra leaves it empty after the
		// clear.
		if (data != null) {
			try {
				if (chequeBooks != null)
					chequeBooks.clear();
				else
					chequeBooks = new ArrayList<TransferRecordFull>();
				if (data.getSerializableExtra("cheque_book_request_info") != null)
					chequeBooks.addAll((ArrayList<TransferRecordFull>) data.getSerializableExtra("cheque_book_request_info"));
			} catch (Exception e) {
				e.getMessage();
			}
		}
	}
}
