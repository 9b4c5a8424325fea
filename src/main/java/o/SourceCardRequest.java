/*
 * Request body that Gson serializes with its card list under the JSON key "cards". Equality and
 * hashing depend only on that list.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SourceCardRequest {
	@SerializedName(value = "cards")
	private final List<CardItem> cardList;

	public SourceCardRequest(List<CardItem> cardList) {
		this.cardList = cardList;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SourceCardRequest)) {
			return false;
		}

		final SourceCardRequest that = (SourceCardRequest) other;
		if (!Intrinsics.areEqual(this.cardList, that.cardList)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Matches equals by hashing only the list, with 0 when the list is null.
		return cardList == null ? 0 : cardList.hashCode();
	}

	@Override
	public final String toString() {
		return "AddShaparakSourceCardRequestApiEntity(cardList=" + cardList + ')';
	}
}
