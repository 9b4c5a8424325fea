package mobile.banking.rest.entity;

/**
 * A model whose fields o.MouseWheelScrollElement writes.
 */
public class SourceCardResponseEntity {
    public String expireDate;
    public String number;
}
