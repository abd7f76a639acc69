package app.api;

public interface IntConstants {
    int CODE_2 = 2;
    int CODE_532 = 532;
    int CODE_4615 = 4615;
    int CODE_51 = 51;
    int CODE_NONE = 0;
    int CODE_DEFAULT = 0;
    int CODE_65 = 65;
    int CODE_3 = 3;
    int CODE_ZERO = 0;
    int CODE_5 = 5;
    int CODE_531 = 531;
    int CODE_4611 = 4611;
    int CODE_4865 = 4865;
    int CODE_17 = 17;
    int CODE_19 = 19;
    int CODE_160 = 160;
    int CODE_50 = 50;
    int CODE_32 = 32;
    int CODE_528 = 528;
    int CODE_66 = 66;
    int CODE_530 = 530;
    int CODE_4613 = 4613;
    int CODE_18 = 18;
    int CODE_545 = 545;
    int CODE_4612 = 4612;
    int CODE_49 = 49;
    int CODE_4609 = 4609;
    int CODE_52 = 52;
    int CODE_4 = 4;
    int CODE_4614 = 4614;
    int CODE_1 = 1;
    int CODE_577 = 577;
    int CODE_4610 = 4610;
    int CODE_593 = 593;
}
