/*
 * Line-based socket client. send opens a fresh connection and writes one Base64 line, and a
 * background reader thread turns each reply line into an acknowledgement or a posted response.
 * connect opens the socket on a worker thread and waits on lock for up to 30 seconds. The reader
 * also notifies lock on each ack or response. The resolved server IP is cached in a static field
 * shared by both instances.
 */
package o;

import java.io.InputStream;
import java.io.OutputStream;

public final class SocketConnection extends NotificationPoster implements Runnable {

	/**
	 * Once set, this replaces Config.SERVER_IP as the host for later connections of both
	 * instances.
	 */
	private static String ip;

	private dailyCreditTotals socket;
	private OutputStream outputStream;
	private InputStream inputStream;
	private boolean connected, sentSucc;
	private StringBuffer strBuff;

	private Object lock = new Object();


	/**
	 * Each is created on first request, and the two keep separate sockets and streams.
	 */
	private static SocketConnection sc1, sc2;
	public  static SocketConnection getPrimaryInstance() {
		if (sc1 == null) {
			sc1 = new SocketConnection();
		}
		return sc1;
	}
	public  static SocketConnection getBackupInstance() {
		if (sc2 == null) {
			sc2 = new SocketConnection();
		}
		return sc2;
	}

	private void connect() throws Exception {

		connected = false;
		// The earlier socket and streams are closed first; on the first call they are null, and
		// the exception is only logged.
		try {
			socket.close();
			outputStream.close();
			inputStream.close();
		} catch (Exception e) {
			NoOpLogger.error();
		}
		sentSucc = false;

		Thread t1 = new Thread() {
			public void run() {
				try {
					String host = ip == null ? mob.banking.lib.Config.SERVER_IP : ip;
					socket = (dailyCreditTotals) hourlyDebitSet.open("socket://" +host+":" + mob.banking.lib.Config.INTERNET_PORT, 3, true);


					connected = true;

					try {

						// The address text is read as name/ip: for "host/a.b.c.d" the split gives
						// "a.b.c.d" at index 1, which is kept only if UiUtils accepts it as an IP.
						if (ConnectionSettings.isIpLookupEnabled() && ip == null && !UiUtils.isIpAddress("mobile.bank.example"))  {

							String ret = socket.getAddress();


							if (ret != null) {

								if (ret.contains("/")) {

									String tmp_ip = ret.split("/", -1)[1];


									if (tmp_ip != null) {

										if (UiUtils.isIpAddress(tmp_ip)) {
											ip = tmp_ip;
											NoOpLogger.info();
										}
									}
								}
							}
						}

					} catch (Exception e) {
						e.getMessage();
						NoOpLogger.warning();
					}


					synchronized (lock) {
						lock.notify();
					}



				} catch (Exception e) {

					e.getMessage();
					NoOpLogger.error();
					synchronized (lock) {
						lock.notify();
					}
				}

			}
		};
		t1.start();

		synchronized (lock) {
			// Waits at most 30 seconds; connected, set by the worker, decides whether streams are
			// opened or the attempt fails.
			lock.wait(30 * 1000);

			if (!(connected)) {
				if (socket != null) {
					socket.close();
				}
				throw new Exception();
			}
			else {
				outputStream = socket.openOutputStream();
				inputStream  = socket.openInputStream();
				// Each connection starts its own reader thread on the streams just opened.
				Thread t = new Thread(this);
				t.start();
			}
		}
	}



	public final void send(MagnifierInputHolder keyAgr) throws ConnectionException {
		try {
			connect();

			// One payload per connection: the bytes from read(1) are Base64-encoded and followed
			// by CRLF. Any failure, including a failed connect, surfaces as ConnectionException.
			byte[] base64bstr = Base64Codec.encode(keyAgr.read(1));
			outputStream.write(base64bstr);
			outputStream.write("\r\n".getBytes());
			outputStream.flush();

		} catch (Exception e) {
			e.getMessage();
			NoOpLogger.error();
			throw new ConnectionException();
		}
	}
	@Override
	public final void run() {
		int tmp;


		while (true) {
			try {

				strBuff  = new StringBuffer();

				// Bytes up to a newline (10) form one line, with each byte appended as one char;
				// -1 means the stream ended.
				while ((tmp = inputStream.read()) != -1 && tmp != 10) {

					strBuff.append((char)tmp);

				}

				if (tmp == -1) {
					throw new Exception("internet connection terminated!");
				}

				if (strBuff.toString().trim().equals("ack")) {
					sentSucc = true;
					wakeWaiter();
				}
				else {
					// Size header: "resSz1024" resets receivedBytes and parses "1024". A
					// non-numeric size throws and ends the reader loop like any other error.
					if (strBuff.toString().trim().startsWith("resSz")) {

						TransferState.receivedBytes = 0;

						String str = strBuff.toString().trim().substring(5);

						Integer.parseInt(str);

						continue;
					}

					sentSucc = true;
					wakeWaiter();

					// Any other line counts as a response and is posted with a "1,1," prefix in
					// GPRS mode.
					String respStr = "1,1," + strBuff.toString();
					postResponse("", respStr, TransportConfig.Mode.GPRS);
				}

			} catch (Exception e) {
				NoOpLogger.error();
				break;
			}
		}
	}

	private void wakeWaiter() {
		synchronized (lock) {
			lock.notify();
		}
	}
}
