#!/usr/bin/env python3
"""Writes the app's alarm sounds: short plain sine tones (16-bit mono WAV), one pitch each,
into src/main/res/raw. Run from anywhere: python3 build-support/make_tones.py"""
import math
import os
import struct
import wave

RATE = 22050          # samples per second
SECONDS = 1.0         # length of each tone
VOLUME = 0.6          # of full scale
FADE = 0.02           # seconds of fade in/out, so the tone starts and ends without a click

# catalogue order; the sound list (VoiceRepository) uses the same names for R.raw, R.string, R.drawable ic_sound_*
TONES = [
    ("sound_alarm", 440.00),    # A4
    ("sound_bell", 493.88),     # B4
    ("sound_siren", 523.25),    # C5
    ("sound_whistle", 587.33),  # D5
    ("sound_horn", 659.25),     # E5
    ("sound_buzzer", 698.46),   # F5
    ("sound_chime", 783.99),    # G5
    ("sound_beep", 880.00),     # A5
    ("sound_ring", 987.77),     # B5
]


def write_tone(path, freq):
    n = int(RATE * SECONDS)
    fade = int(RATE * FADE)
    frames = bytearray()
    for i in range(n):
        env = min(1.0, i / fade, (n - 1 - i) / fade)
        v = VOLUME * env * math.sin(2 * math.pi * freq * i / RATE)
        frames += struct.pack("<h", int(v * 32767))
    with wave.open(path, "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(2)
        w.setframerate(RATE)
        w.writeframes(bytes(frames))


def main():
    out = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "res", "raw")
    os.makedirs(out, exist_ok=True)
    for name, freq in TONES:
        write_tone(os.path.join(out, name + ".wav"), freq)
        print("wrote", name + ".wav", freq, "Hz")


if __name__ == "__main__":
    main()
