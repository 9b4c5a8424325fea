package o;

import java.util.ArrayList;

/**
 * For its caller (InternetCardViewModel$5.onSuccess): the answer of the internet
 * package list request: the packages on offer (o.CardInfo rows, grouped and sorted by the view model).
 */
public class CardListResponse {
    public ArrayList<CardInfo> cards = new ArrayList<>();
}
