/*
 * Holds the app's fixed settings as static fields: the server socket host and port, contact and
 * SMS routing values, feature switches, public key strings and top-up amount lists. The host and
 * port are the only values computed at run time. They are read from the JVM system properties
 * bank.socket.host and bank.socket.port, falling back to built-in defaults when a property is
 * absent. Every other field is a literal.
 */
package mob.banking.lib;

public class Config{

	public static final boolean IS_TEST=false;
    /**
     * This is evaluated once, when the class is initialised, so a system property set after that
     * point is never seen. Because it is not a compile-time constant, readers pick up its value at
     * run time.
     */
    public static final String SERVER_IP=System.getProperty("bank.socket.host", "203.0.113.15");
	/**
	 * The port is kept as a String, so any caller that opens a socket must parse it to a number
	 * itself.
	 */
	public static final String INTERNET_PORT=System.getProperty("bank.socket.port", "55123");
    public static final String CONTACT_PHONE = "02100000000";
    public static final String CONTACT_EMAIL = "contact@bank.example";

    public static final String DESTINATION_SMS_ADDRESS = "9830000000000001";
    /**
     * All allowed senders are held in one comma-separated string, so readers must split it on
     * commas. Its first entry equals DESTINATION_SMS_ADDRESS.
     */
    public static final String VALID_SMS_ADDRESS_LIST = "9830000000000001,985000000002,200000000003";

    public static final String SMS_PORT="6393";
    public static final String RECORD_STORE_NAME="PASARGAD";
    public static final String TEST_USER="";
    public static final String TEST_PASS="";
    
    /**
     * These boolean flags are compile-time constants, so Java inlines them into the code that
     * reads them. Changing one means recompiling those readers, not just this class.
     */
    public static final boolean HAVE_GENERAL_USER=false;
    public static final boolean QARZOL_HASANE_BANK=false;
    public static final boolean HAVE_CHEQUE = false;
    public static final boolean HAVE_SATCHEL = false;
    public static final boolean HAVE_PERIODIC_TRANSFER = true;
    public static final boolean HAVE_DEPOSIT_BILL_PAYMENT = true;
    public static final boolean CARD_INVOICE = true;
    public static final boolean SHOW_DOTIN = true;
	public static final boolean HAVE_MIC_BILL = true;
	public static final boolean HAVE_CARD_MULTI_BILL_PAYMENT = true;
	public static final boolean HAVE_CHANGE_PIN = true;

    public static final boolean HAVE_SATNA = false;
    
	public static final boolean HAVE_REPORT_FOR_PERIODIC_SATNA = true;
    public static final boolean HAVE_REPORT_FOR_SATNA_LIST = true;
    public static final boolean HAVE_REPORT_FOR_PERIODIC_PAYA = true;
    public static final boolean HAVE_REPORT_FOR_PAYA_LIST = true;
    public static final boolean HAVE_REPORT_FOR_SUBMITTED_CHEQUE = false;
    public static final boolean HAVE_REPORT_FOR_ISSUED_CHEQUE = false;
    public static final boolean HAVE_REPORT_FOR_PERIODIC_TRANSFER = true;

    public static final boolean HAVE_WATCH = true;
    
    /**
     * Unlike the other fields this one is not final, so both the array reference and its two
     * entries can be replaced at run time.
     */
    public static String[] pubKeys={
    	"MIGMMA0GCSqGSIb3DQEBAQUAA3sAMHgCcQ1Hm6YHEo9RKoyJSPUlk/joNHmZ8QXNcILdsqe9eOEaVgydThzc/Oi2B/T+XWaxnn7tqS3jtUWev/0woqqAZROWACvmFA4Ml6wG42KfFyQ3uhIUf5KJgHF89HAQ3B4cvSae4ZcmBsvAPfO0wAeiK49VAgMBAAE=",
    	"MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEA7LyKDUKQc2IXTOrbmVpnhGOiu/m941O4TrTaW89rgDmwuIJQa+jCpqxQKxrQ0IpWXsF0uC0nIWATzxciYsZprSfvouzW1tJKrNwNG8yOFtwotjWzwm5Wc2KIuUwiLH3qtwjMZjREt4uMaUYvhzuC8OnXA9TJNVTt1cfGt7koVKwvb3eoGZWF0U/L61t/QpCb7rYc+OvtDpCDGe44PH+S/aefUv4506Gdxtk4ZEOClnLxoXXVr3GUmWjCrcHNSq9cjJMcuoVooNSs6ViS5jgTkICPh1D8N4bvq86mSgFK0Am0PDmYao8TeL0DZqYIUPvqbyOnXta0JfRA0V3e3M3Dnu8WQRtMbdJAtScRs2SrCaYblc4IDyuiyAwaZk6PGCwxJvjybxQR8lWlZFQbo9kep14V27MDcdfYAPH2C5gG5Tgz5SKXQW2g6W7p3yeSDkMPwzYursYXIXut4OnekMZMhpmQ8Nxn0e6mKd++7fPg13pBbbJ0f0wf6rNvsUDdVSFquXmgm7FQzQZR1oZMxb0x4O4+sgdd6cYgZZBNht4H7Mddt6SzW04jzlh1xbJLnfEjHWwucAUE65bBs/57u/O5fUshv7JT/IMoxoI2l0BmyOaIT+rHkO1WY2mjB9AneTVITaHbggXu4wqLW0yLnQMhcR7QVRRfuRzICum4aJ/SrrcCAwEAAQ==",
    };
    
    //top up operator for each telecom company
    public static final String[] OPERATOR_LIST_IRANCELL = new String[]{"10000","20000","50000","100000","200000"};
	/**
	 * Amounts are strings in ascending order. The lists differ in length and starting value, for
	 * example this one has five entries from 10000 while the last has three from 20000.
	 */
	public static final String[] OPERATOR_LIST_MCI = new String[]{"10000","20000","50000","100000","200000"};
	public static final String[] OPERATOR_LIST_TALIA = new String[]{"20000","50000","100000","200000"};
	public static final String[] OPERATOR_LIST_RIGHTEL = new String[]{"20000","50000","100000"};

}
