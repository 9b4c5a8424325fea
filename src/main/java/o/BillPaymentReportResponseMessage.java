/*
 * Parses a bill payment report reply into BillPaymentReportInfo records, one for each report line.
 * The list is created before the status check, so callers get an empty list, not null, when the
 * numeric status code is 100 or more.
 */
package o;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.BillPaymentReportInfo;

public final class BillPaymentReportResponseMessage
		extends ResponseMessageBase
{
	public ArrayList<BillPaymentReportInfo> reports;

	public BillPaymentReportResponseMessage(String data)
	{
		super(data);
	}
	@Override
	protected final void parseBody(Vector<String> response)
	{

		reports = new ArrayList<BillPaymentReportInfo>();
		if (NumberChecks.isValidNumber(statusCode) && Integer.parseInt(statusCode) >= 100) {

		} else {
			// report lines run from index 3 up to the first line without '&'
			for (int i = 3; i < response.size(); i++) {
				String res = response.elementAt(i).toString();
				// A line without '&' ends the report, so later lines are skipped even if they
				// contain '&'.
				if (!res.contains("&")) {
					break;
				}
				// The -1 limit keeps trailing empty columns; a line with fewer than five columns
				// throws ArrayIndexOutOfBoundsException.
				String[] items = res.split("&", -1);
				BillPaymentReportInfo log = new BillPaymentReportInfo();
				log.setResult(items[0]);
				log.setBillId(items[1]);
				log.setPaymentId(items[2]);
				log.setReferenceNumber(items[3]);
				log.setSeqNumber(items[4]);

				reports.add(log);

			}
		}
	}

}
