package o;

import java.util.ArrayList;

import mobile.banking.session.BillPaymentReportInfo;

public final class BillPaymentListRequest
		extends StringTagPrefix
{
	public ArrayList<BillPaymentReportInfo> bills;

	public BillPaymentListRequest() {
		super();
		setMessageType(48);
	}

	// ساخت زیر بدنه پس زمینه پیام برای ارسال
	@Override
	protected final String buildBody()
	{
		// bills must be set before building; an empty list yields two adjacent '#' with nothing
		// between.
		String body = super.buildBody() + "#";

		// each bill is written as billId&paymentId&
		for (int i = 0; i < bills.size(); i++)
		{
			body += bills.get(i).getBillId() +
					'&' +
					bills.get(i).getPaymentId() + '&';
		}
		body += "#";
		return body;
	}
}
