package o;

import java.util.ArrayList;

/**
 * Written for the build from its caller (InternetCardViewModel$5.onSuccess): the answer of the internet
 * package list request: the packages on offer (o.CardInfo rows, grouped and sorted by the view model).
 */
public class CardListResponse {
    public ArrayList<CardInfo> cards = new ArrayList<>();
}
