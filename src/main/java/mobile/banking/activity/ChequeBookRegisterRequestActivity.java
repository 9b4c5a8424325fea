/*
 * A form that collects an agent branch code, a deposit number and a cheque page count for a new
 * cheque book request. The branch and deposit are chosen on other screens and come back in
 * onActivityResult, with codes 1031 and 1020. The page count comes from a dialog built from string
 * arrays. getValidationError checks the branch code, then the deposit number, then the page
 * number, in that order. When an "actionChequeBookRegister" intent arrives, the activity finishes
 * with RESULT_OK and passes that intent on as its result, which ChequeBookListActivity handles as
 * request code 1001.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import mob.banking.android.pasargad.R;

import o.DepositType;
import mobile.banking.util.StringUtil;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.entity.Deposit;
import mobile.banking.request.ChequeBookRegisterRequest;
import o.ChequeUtils;
import selection.SelectionItem;

public class ChequeBookRegisterRequestActivity extends GeneralActivity {
	
	public Button depositJariButton;
	public Button chequePageNumberButton;
	public Button agentBranchButton;
	
	public String depositNumber;
	public String branchCode;
	public String pageNumber;
	
	/**
	 * Fixed at three slots; initViews fills one slot per title, so a fourth title would throw
	 * inside the inner try and leave the first three filled.
	 */
	public SelectionItem[] pageNumberOptions = new SelectionItem[3];
    
	@Override
    public String getValidationError() {
    	// Returns the message for the first empty field, or null when all three are set.
    	String validationError = null;
    	if (StringUtil.isEmpty(branchCode))
    		validationError = getString(R.string.cheque_Alert28);
    	else if (StringUtil.isEmpty(depositNumber))
    		validationError = getString(R.string.cheque_Alert29);
    	else if (StringUtil.isEmpty(pageNumber))
    		validationError = getString(R.string.cheque_Alert30);
    	return validationError;
    }
	
	  @Override
	    public void initViews() {
			// The buttons were found in initHook, so their listeners can be attached here.
			super.initViews();
	        try {
	        	agentBranchButton.setOnClickListener(this);
	        	depositJariButton.setOnClickListener(this);
	        	chequePageNumberButton.setOnClickListener(this);
	        	
	        	try {
	            	String[] pageNumberTitles = getResources().getStringArray(R.array.cheque_page_number);
	            	for (int i = 0; i < pageNumberTitles.length; i++) {
	    				String title = pageNumberTitles[i];
	    				// The value array is read again on each pass and must be at least as long
	    				// as the title array.
	    				pageNumberOptions[i] = new SelectionItem(i, title, 0, getResources().getStringArray(R.array.cheque_page_number_value)[i]);
	            	}
	            } catch (Exception e) {
	            	e.getMessage();
	            }
	        } catch (Exception e) {
	            e.getMessage();
	        }
	    }
	  
	  @Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			if (resultCode == RESULT_OK) {
				try {
					switch (requestCode) {
					case 1020:
						// The selection is read from a static field on
						// EntitySourceDepositSelectActivity and cloned, then the field is cleared
						// so the next result cannot reuse it.
						Deposit selectedDeposit = EntitySourceDepositSelectActivity.selectedDeposit.clone();
						if (!StringUtil.isEmpty(selectedDeposit.getNumber())) {
							depositJariButton.setText(selectedDeposit.getAliasORNumber());
							depositNumber = selectedDeposit.getNumber();
						}
						EntitySourceDepositSelectActivity.selectedDeposit = null;
						break;
						
					case 1031:
						// The branch is set only for a non-empty code; its button shows the title
						// from ChequeUtils.getBranchTitle.
						String code = data.getStringExtra("agentBranchCode");
						if (!StringUtil.isEmpty(code)) {
							branchCode = code;
							agentBranchButton.setText(ChequeUtils.getBranchTitle(code));
						}
						break;
					}
				} catch (Exception e) {
					e.getMessage();
				}
			}
	  }
	  
	  @Override
		public void onClick(View view) {
			// The base onClick runs first for every view, and then the three form buttons are
			// checked.
			super.onClick(view);
			if (view == agentBranchButton) {
				Intent intent = new Intent(ChequeBookRegisterRequestActivity.this, SelectAgentBranchActivity.class);
				startActivityForResult(intent, 1031);
			} else if (view == depositJariButton) {
				Intent intent = new Intent(ChequeBookRegisterRequestActivity.this, EntitySourceDepositJariSelectActivity.class);
				intent.putExtra("depositType", DepositType.ChequeServices);
				startActivityForResult(intent, 1020);
			} else if (view == chequePageNumberButton) {
				try {
					String title = currentActivity.getString(R.string.chequeSelectPageNumber);

					AlertDialog2.DialogBuilder dlg = new AlertDialog2.DialogBuilder(currentActivity);
					dlg.params.title = title;
					dlg.params.cancelable = true;
					dlg.setItems(pageNumberOptions,
							new PageNumberSelectListener(this));
					dlg.params.itemLayout = R.layout.view_simple_row;
					dlg.setNegativeButton(R.string.cmd_Cancel, new PageNumberCancelListener());

					dlg.show();
				} catch (Exception e) {
					e.getMessage();
				}
			}
		}
	  
		@Override
		public void onRegisterReceiver() throws Exception {
			receiverFilter.addAction("actionChequeBookRegister");
		}
	
		@Override
		public String getScreenTitle() {
			return getString(R.string.ChequeBookRegisterRequest);
		}
		
		@Override
		public void sendRequest() {
			// The three form values are copied into locals before the request is built.
			final String depositNumber = ChequeBookRegisterRequestActivity.this.depositNumber;
			final String branchCode = ChequeBookRegisterRequestActivity.this.branchCode;
			final String pageNumber = ChequeBookRegisterRequestActivity.this.pageNumber;
			try {
				ChequeBookRegisterRequest request = new ChequeBookRegisterRequest();
				request.accountNumber = depositNumber;
				request.bankCode = branchCode;
				request.branchCode = pageNumber;
				request.send();
			} catch (Exception e) {
				e.getMessage();
			}
		}
		
	    @Override
	    public void initHook() {
	        try {
	        	setContentView(R.layout.activity_cheque_book_register_request);
	            actionButton = (Button) findViewById(R.id.okButton);
	            agentBranchButton = (Button) findViewById(R.id.buttonAgentBranch);
	            depositJariButton = (Button) findViewById(R.id.buttonDepositJari);
	            chequePageNumberButton = (Button) findViewById(R.id.buttonChequePageNumber);
	        } catch (Exception e) {
	            e.getMessage();
	        }
	    }
	    
	    @Override
	    public void handleNewIntent(Intent intent) {
	        try {
	            String action = intent.getAction();
	            if (StringUtil.isEmpty(action))
	            	  return;
	              if (action.equals("actionChequeBookRegister")) {
	            	  // The received intent itself becomes the result data that the list screen
	            	  // reads "cheque_book_request_info" from.
	            	  setResult(RESULT_OK, intent);
					  finish();
	              }
	        } catch (Exception e) {
	            e.getMessage();
	        }
	    }
	}
