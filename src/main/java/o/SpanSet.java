/*
 * Holds a span's start and end indexes with its trellis parameters, interval, result and label. It
 * passes true and the peek message to the superclass. The public constructor derives the result
 * itself.
 */
package o;

public final class SpanSet extends PrefetchInfoRetriever {

	public int startIndex;
	public int endIndex;
	public TrellisParams params;
	public SpanInterval interval;
	public TrellisResult result;
	public SpanLabel label;
	private SpanInterval[] intervals;

	private SpanSet(int startIndex, int endIndex, TrellisParams params, SpanInterval interval, TrellisResult result, SpanLabel label, String peekMessage) {
		super(true, peekMessage);
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.params = params;
		this.interval = interval;
		this.result = result;
		this.label = label;
		// Intervals are computed once from params and interval here. Later changes to those public
		// fields do not update them.
		this.intervals = new IntervalCalculator(params, interval).intervals;
	}

	public SpanSet(int startIndex, int endIndex, TrellisParams params, SpanInterval interval, SpanLabel label, String peekMessage) {
		// Builds the result from the same params and interval through IntervalFactory, then uses
		// the full constructor.
		this(startIndex, endIndex, params, interval, IntervalFactory.create(params, interval), label, peekMessage);
	}

}
